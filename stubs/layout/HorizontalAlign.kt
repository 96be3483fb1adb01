// Stands in for foundation-layout's horizontal alignment of a column's child (ColumnScope.align) under the made-up
// name layout.HorizontalAlign: the modifier, built from the alignment as decompiled code builds it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class HorizontalAlign(alignment: Alignment.Horizontal) : Modifier by aligned(alignment)

private fun aligned(alignment: Alignment.Horizontal): Modifier = with(ColumnScopeInstance) { Modifier.align(alignment) }
