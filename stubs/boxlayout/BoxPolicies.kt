// Stands in for foundation-layout's Box measure policy and BoxScope under the made-up names boxlayout.BoxPolicies and
// boxlayout.BoxScopeImpl (the policy a Box with that alignment measures by; a child's align in the box).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package boxlayout

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(propagateMinConstraints: Boolean, alignment: Alignment): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object BoxScopeImpl {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
}
