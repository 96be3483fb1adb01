// Stands in for foundation-layout's HorizontalAlignElement (ColumnScope.align: a child placed across the column) under
// the short name t1.x0_2, which Kotlin callers construct as a Modifier of its own.
package t1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun x0_2(alignment: Alignment.Horizontal): Modifier = layoutkit.HorizontalAlign(alignment)
