// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name boxlayout.SizeModifiers.
package boxlayout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

object SizeModifiers {
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
}
