// Stands in for foundation-layout's scopes under the made-up names of layouts: BoxContentScope (BoxScope) and its one
// instance BoxContentScopeImpl, ConstraintsScope and ConstraintsScopeImpl (BoxWithConstraintsScope), and WeightElement
// (the weight modifier's element: weight, fill).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layouts

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance

typealias BoxContentScope = BoxScope
val BoxContentScopeImpl: BoxScope = BoxScopeInstance
typealias ConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
typealias ConstraintsScopeImpl = androidx.compose.foundation.layout.BoxWithConstraintsScope
internal typealias WeightElement = androidx.compose.foundation.layout.LayoutWeightElement
