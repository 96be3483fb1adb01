// Stands in for Compose's painterResource as the decompiled lambdas of app.navigation call it through
// ActivityUtils, with the composer passed by hand.
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun x7.ActivityUtils.painter(id: Int, composer: Composer, changed: Int): Painter =
    ({ painterResource(id) } as @Composable () -> Painter as (Composer, Int) -> Painter)(composer, 1)
