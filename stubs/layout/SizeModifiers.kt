// Stands in for foundation-layout's size modifiers under the made-up name layout.SizeModifiers (Dp as numbers of dp).
package layout

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import composehelp.dp

object SizeModifiers {
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val fullSize: Modifier = fillMaxSize

    @JvmStatic fun height(modifier: Modifier, height: Number) = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Number) = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Number) = modifier.size(size.dp)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    // The storyboard screen's spacers: a height in dp under the name its caller uses.
    @JvmStatic fun fillMaxHeight(modifier: Modifier, height: Number) = modifier.height(height.dp)
    @JvmStatic fun fillHeight(modifier: Modifier, fraction: Float) = modifier.fillMaxHeight(fraction)
    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun padding(modifier: Modifier, all: Number) = modifier.padding(all.dp)
}
