// Stands in for the UI kit's buttons in their compiled form (composer and masks passed by hand) under the made-up name
// buttons.Buttons: SmallIconButton, a small round icon button (a close mark unless an icon is given); GradientButton,
// app.ui.buttons.GradientButton filled with the given brush around its content.
package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Shape
import app.ui.buttons.DefaultButtonGradient
import composehelp.call

object Buttons {
    @JvmStatic fun SmallIconButton(onClick: () -> Unit, modifier: Modifier?, icon: ImageVector?, composer: Composer, changed: Int,
                                   default: Int) = call(composer) {
        IconButton(
            onClick, modifier ?: Modifier,
            colors = IconButtonDefaults.iconButtonColors(containerColor = Color(0x33FFFFFF), contentColor = Color.White),
        ) { Icon(icon ?: Icons.Filled.Close, contentDescription = null) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun GradientButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, brush: Brush?, padding: PaddingValues,
                                  shape: Shape?, border: Any?, content: Any, composer: Composer, changed: Int, default: Int) = call(composer) {
        val label = content as @Composable () -> Unit
        app.ui.buttons.GradientButton(
            onClick, modifier ?: Modifier, brush ?: DefaultButtonGradient,
            contentPadding = padding,
            shape = shape ?: RoundedCornerShape(50),
        ) { label() }
    }
}
