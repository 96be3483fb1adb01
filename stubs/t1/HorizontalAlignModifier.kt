// Stands in for foundation-layout's HorizontalAlignElement (ColumnScope.align) as Java constructs it under the short name
// t1.x0_2 (stubs/aliases-shots.txt): a Modifier of its own, the column child's alignment (layoutkit.HorizontalAlign).
package t1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class HorizontalAlignModifier(alignment: Alignment.Horizontal) : Modifier by layoutkit.HorizontalAlign(alignment)
