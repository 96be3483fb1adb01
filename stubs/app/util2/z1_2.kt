// Stands in for foundation's ScrollScope under the short name app.util2.z1_2: a(pixels) scrolls by pixels and gives what
// was consumed (scrollBy). Nothing here creates one.
package app.util2

interface z1_2 {
    fun a(pixels: Float): Float
}
