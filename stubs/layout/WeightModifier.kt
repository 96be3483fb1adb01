// Stands in for foundation-layout's weight modifier (Row and Column children) under the made-up name
// layout.WeightModifier: the real weight element, built from the weight and fill.
package layout

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

class WeightModifier(weight: Float, fill: Boolean) : Modifier by LayoutWeightElement(weight, fill)
