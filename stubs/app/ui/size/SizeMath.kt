// Stand-in: Compose's packing of a Size into a Long (width's float bits high, height's low) under a made-up name.
package app.ui.size

import androidx.compose.ui.geometry.Size

object SizeMath {
    fun pack(size: Size): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}
