// Stands in for an avatar's loading placeholder (foundation's background in dark grey, as app.core.AiProfileAvatar
// draws it) under the made-up name app.ui.avatar.AvatarPainter, with the composer passed by hand.
package app.ui.avatar

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object AvatarPainter {
    @JvmStatic fun painter(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.background(Color.DarkGray)
}
