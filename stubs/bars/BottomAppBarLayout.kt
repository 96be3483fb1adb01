// Stands in for material3's TextButton (the compiled RowScope content, taken as a Function3 without
// a cast: a ComposableLambda is a Function2 first to Kotlin's cast check; the composer passed by hand) under the made-up
// name bars.BottomAppBarLayout.actionButton; a bit set in [default] leaves that argument out (1 the modifier, 2 enabled).
package bars

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.omits

object BottomAppBarLayout {
    @JvmStatic fun actionButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?,
                                elevation: Any?, border: Any?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer,
                                changed: Int, default: Int) = call(composer) {
        TextButton({ onClick() }, if (default.omits(1)) Modifier else modifier ?: Modifier, if (default.omits(2)) true else enabled) {
            content(this, currentComposer, 0)
        }
    }
}
