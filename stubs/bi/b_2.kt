// Stand-in: Coil's Dimension.Undefined under the short name and field that the decompiled code uses.
package bi

import coil.size.Dimension

object b_2 {
    @JvmField val a: Dimension = Dimension.Undefined
}
