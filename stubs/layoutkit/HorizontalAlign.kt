// Stands in for a column child's align modifier (ColumnScope.align, whose element is internal) under the made-up name
// layoutkit.HorizontalAlign: the child placed at [alignment] across the column's width.
package layoutkit

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun HorizontalAlign(alignment: Alignment.Horizontal): Modifier = Modifier.wrapContentWidth(alignment)
