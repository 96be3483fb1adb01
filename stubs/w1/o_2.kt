// Stand-in: foundation's LazyGridMeasureResult (internal there) under the short name w1.o_2: d(delta, updateAnimations)
// is the result scrolled by delta without a remeasure, or null. Nothing here creates one.
package w1

abstract class o_2 {
    abstract fun d(delta: Int, updateAnimations: Boolean): o_2?
}
