@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for foundation-layout's ColumnScope.align (a child placed across the column) under the made-up
// name layoutkit.HorizontalAlign, as a Modifier of its own.
package layoutkit

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun HorizontalAlign(alignment: Alignment.Horizontal): Modifier = with(ColumnScopeInstance) { Modifier.align(alignment) }
