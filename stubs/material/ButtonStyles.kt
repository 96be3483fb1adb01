// Stands in for material3's ButtonDefaults.buttonColors (colours as packed Longs, 0L for the default) under the made-up
// name material.ButtonStyles, with the composer passed by hand.
package material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import composehelp.color
import composehelp.value

object ButtonStyles {
    private fun Long.orUnspecified() = if (this == 0L) Color.Unspecified else color(this)

    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer,
                          changed: Int, default: Int): ButtonColors = value(composer) {
        ButtonDefaults.buttonColors(container.orUnspecified(), content.orUnspecified(), disabledContainer.orUnspecified(),
            disabledContent.orUnspecified())
    }
}
