// Stand-in: Coil's Dimension.Pixels (a size side in pixels) under the short name that the decompiled code uses.
package bi

typealias a_2 = coil.size.Dimension.Pixels
