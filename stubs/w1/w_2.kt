// Stand-in: foundation's lazy-grid span layout provider (internal there) under the short name w1.w_2, as the merged
// lambda (MultiActionLambda kind 12) reads a line's configuration: c(index). Nothing here creates one.
package w1

abstract class w_2 {
    abstract fun c(index: Int): Any
}
