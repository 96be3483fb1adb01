// Stand-in: foundation's LazyStaggeredGridMeasureResult (internal there) under the short name y1.o_2:
// d(delta, updateAnimations) is the result scrolled by delta without a remeasure, or null. Nothing here creates one.
package y1

abstract class o_2 {
    abstract fun d(delta: Int, updateAnimations: Boolean): o_2?
}
