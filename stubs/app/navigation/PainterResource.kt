// Stands in for Compose's painterResource as the decompiled lambdas of app.navigation call it through
// ActivityUtils, with the composer passed by hand.
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

@Suppress("UNCHECKED_CAST")
private fun <T> composed(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 1)

@Suppress("UnusedReceiverParameter")
fun x7.ActivityUtils.painter(id: Int, composer: Composer, changed: Int): Painter = composed(composer) { painterResource(id) }
