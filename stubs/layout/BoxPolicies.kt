// Stands in for foundation-layout's Box measure policy under the made-up name layout.BoxPolicies.
package layout

import androidx.compose.ui.Alignment

object BoxPolicies {
    @JvmStatic fun measurePolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
    @JvmStatic fun boxPolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
    @JvmStatic fun boxMeasurePolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
}
