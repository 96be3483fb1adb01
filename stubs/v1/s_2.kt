// Stand-in: foundation's LazyListMeasureResult (internal there) under the short name v1.s_2: d(delta, updateAnimations)
// is the result scrolled by delta without a remeasure, or null when that can't be done. Nothing here creates one.
package v1

abstract class s_2 {
    abstract fun d(delta: Int, updateAnimations: Boolean): s_2?
}
