// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name layout.BoxLayout.
package layout

import androidx.compose.ui.Alignment

object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
    @JvmStatic fun boxPolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
    @JvmStatic fun measurePolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
}
