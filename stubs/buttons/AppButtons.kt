// Stands in for material3's Button under the made-up name buttons.AppButtons, handing on to widgets.BottomAppBarLayout.
package buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AppButtons {
    @JvmStatic fun Button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors, elevation: Any?,
                          border: Any?, padding: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) =
        widgets.BottomAppBarLayout.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, default)
}
