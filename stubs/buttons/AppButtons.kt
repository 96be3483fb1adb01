// Stands in for material3's Button (a filled button with the given colours and the compiled RowScope content, taken as a
// Function3 without a cast: a ComposableLambda is a Function2 first to Kotlin's cast check) under the made-up name
// buttons.AppButtons, with the composer passed by hand; a bit set in [default] leaves that argument out (1 the
// modifier, 2 enabled).
package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.omits

object AppButtons {
    @JvmStatic fun Button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors, elevation: Any?,
                          border: Any?, padding: Any?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int,
                          default: Int) = call(composer) {
        Button({ onClick() }, if (default.omits(1)) Modifier else modifier ?: Modifier, if (default.omits(2)) true else enabled,
            colors = colors) { content(this, currentComposer, 0) }
    }
}
