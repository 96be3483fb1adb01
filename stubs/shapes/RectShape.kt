// Stands in for a pair of ints under the made-up name shapes.RectShape (the Scaffold's FAB placement: left and
// height; a count and its active part).
package shapes

class RectShape(@JvmField val left: Int, @JvmField val height: Int)
