// Stands in for foundation-layout's box measure policy (maybeCachedBoxMeasurePolicy) under the made-up name
// app.ui.layout.BoxPolicies.
package app.ui.layout

import androidx.compose.ui.Alignment

object BoxPolicies {
    @JvmStatic fun measurePolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
}
