// Stands in for material3's Button (a filled button with the given colours and the compiled RowScope content) under the
// made-up name widgets.BottomAppBarLayout.button, with the composer passed by hand; a bit set in [default] leaves that
// argument out (1 the modifier, 2 enabled).
package widgets

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.omits

object BottomAppBarLayout {
    @JvmStatic fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors, elevation: Any?,
                          border: Any?, padding: Any?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int) = call(composer) {
        Button({ onClick() }, modifier ?: Modifier, if (default.omits(2)) true else enabled, colors = colors) {
            content(this, currentComposer, 0)
        }
    }
}
