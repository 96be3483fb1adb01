// Stands in for foundation-layout's Box (content-less, composer passed by hand) and its measure policy under the
// made-up name layout.BoxLayouts.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BoxLayouts {
    @JvmStatic fun findDefaultMeasurePolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
    @JvmStatic fun boxPolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
    @JvmStatic fun boxMeasurePolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
    @JvmStatic fun rememberBox(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
    @JvmStatic fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = t1.p_2.a(modifier, composer, changed)
}
