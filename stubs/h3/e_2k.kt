// Stands in for ui-geometry Size's static helper on the packed Long, under the short name h3.e_2 (written h3.e_2k here
// by stubs/aliases-compose.txt, since h3.e_2 itself is Size): c the shorter side (minDimension), as CallbackDispatcher's
// border reads it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package h3

import androidx.compose.ui.geometry.Size

object e_2k {
    @JvmStatic fun c(packed: Long): Float = Size(packed).minDimension
}
