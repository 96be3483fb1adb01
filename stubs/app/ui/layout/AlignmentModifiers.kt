// Stands in for foundation-layout's BoxScopeInstance under the made-up name app.ui.layout.AlignmentModifiers: align
// places a child of a box.
package app.ui.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object AlignmentModifiers {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = t1.u_2.a.b(modifier, alignment)
}
