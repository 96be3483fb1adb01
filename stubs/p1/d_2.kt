// Stands in for foundation's default BringIntoViewSpec (internal in the library: its interface defaults) under the
// short name p1.d_2.c.
package p1

import androidx.compose.foundation.gestures.BringIntoViewSpec

object d_2 {
    @JvmField val c: BringIntoViewSpec = object : BringIntoViewSpec {}
}
