package component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * What the profile item's state surface shows over its gradient (UiUtils.profileStateSurface), one plain mark each:
 * a filled dot when ready, a ring while training, a small square when failed.
 */
object ProfileStateContent {
    val green: @Composable BoxScope.() -> Unit = { androidx.compose.foundation.layout.Box(Modifier.size(10.dp).background(Color.White, CircleShape)) }
    val blue: @Composable BoxScope.() -> Unit = { androidx.compose.foundation.layout.Box(Modifier.size(12.dp).border(2.dp, Color.White, CircleShape)) }
    val pink: @Composable BoxScope.() -> Unit = { androidx.compose.foundation.layout.Box(Modifier.size(8.dp).background(Color.White)) }
}
