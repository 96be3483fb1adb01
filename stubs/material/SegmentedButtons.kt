// Stands in for material3's single-choice segmented row scope and its SegmentedButton under the made-up names
// material.SegmentedRowScope (with RowScope's weight) and material.SegmentedButtons, with the composer passed by hand;
// a bit set in [default] leaves that argument out (4 enabled).
package material

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import composehelp.call
import composehelp.omits

class SegmentedRowScope(val scope: SingleChoiceSegmentedButtonRowScope) {
    fun weight(modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}

object SegmentedButtons {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Button(scope: SegmentedRowScope, selected: Boolean, onClick: Function0<*>, shape: Shape, modifier: Modifier?,
                          enabled: Boolean, colors: Any?, border: Any?, padding: Any?, interactionSource: Any?,
                          label: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) = call(composer) {
        with(scope.scope) {
            SegmentedButton(selected, { onClick() }, shape, modifier ?: Modifier, if (default.omits(4)) true else enabled) {
                (label as Function2<Any?, Any?, Any?>)(currentComposer, 0)
            }
        }
    }
}
