// Stand-in: the UI kit's colours (made-up name) that UiUtils' menu badges use: white text on the red badge.
package kit

import androidx.compose.ui.graphics.Color

object KitColors {
    val badgeText = Color.White
}
