// Stands in for ui's SubcomposeLayout in its compiled form (composer and masks passed by hand) under the made-up name
// z3.BottomSheetHost: layout measures with the given policy, handed the scope and constraints in the forms Java holds
// (layout.CoroutineScopeHolder, unit.Constraints), as the Scaffold's policy (androidx.compose.runtime.internal.i_2) takes them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package z3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import composehelp.call
import layout.CoroutineScopeHolder

object BottomSheetHost {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun layout(modifier: Modifier?, policy: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) = call(composer) {
        SubcomposeLayout(modifier ?: Modifier) { constraints ->
            (policy as (Any?, Any?) -> Any?)(CoroutineScopeHolder(this), unit.Constraints(constraints.value)) as MeasureResult
        }
    }
}
