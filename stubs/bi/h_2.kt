// Stand-in: Coil's Size (two Dimensions) and Size.ORIGINAL under the short names that the decompiled code uses.
package bi

import coil.size.Dimension
import coil.size.Size

object h_2 {
    @JvmField val c: Size = Size.ORIGINAL

    operator fun invoke(width: Dimension, height: Dimension): Size = Size(width, height)
}
