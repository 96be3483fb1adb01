// Stand-in: a foundation gesture node (internal in the library) as a merged case reads it: Y tests whether a position is in it.
package p1

import androidx.compose.ui.geometry.Offset

open class v3_2(@JvmField val Y: (Offset) -> Any?)
