// Stands in for foundation-layout's Box measure policy under the made-up name layout.BoxKt.
package layout

import androidx.compose.ui.Alignment

object BoxKt {
    @JvmStatic fun boxMeasurePolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
}
