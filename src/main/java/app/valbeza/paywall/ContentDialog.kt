package app.valbeza.paywall

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.components.GlamColors
import composehelp.call

/**
 * The app's dialog: [content] on a rounded card of the palette's surface colour over the screen. Tapping outside or
 * back calls the dismiss action, which the screens pass positionally or as onDismiss, onClose or onDismissRequest.
 */
object ContentDialog {
    @Composable
    operator fun invoke(
        onDismiss: (() -> Unit)? = null, onClose: (() -> Unit)? = null, onDismissRequest: (() -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        val dismiss = onDismiss ?: onClose ?: onDismissRequest ?: {}
        Dialog(onDismissRequest = dismiss) {
            Surface(shape = RoundedCornerShape(24.dp), color = Color(GlamColors.surface.toULong()), contentColor = Color.White) {
                Box { content() }
            }
        }
    }

    /** The same dialog as decompiled screens call it, the composer by hand: the card in [shape]. */
    @JvmStatic
    fun Dialog(onDismiss: () -> Unit, shape: Shape, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        call(composer) {
            androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
                Surface(shape = shape, color = Color(GlamColors.surface.toULong()), contentColor = Color.White) {
                    Box { content(currentComposer, 0) }
                }
            }
        }
}
