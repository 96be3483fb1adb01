// Stands in for ui's LayoutCoordinates.size and IntSize.packedValue as packed Longs (width high, height low), under the
// short member names z and a that app.layout's setters read.
package app.layout

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

fun LayoutCoordinates.z(): Long = size.a

val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
