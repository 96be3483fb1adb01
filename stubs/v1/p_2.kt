// Stand-in: foundation's lazy-list measured-item provider (internal there) under the short name v1.p_2, as the merged
// lambda (MultiActionLambda kind 7) measures an item through it: v(index, constraints) with Y, its child constraints.
// Nothing here creates one.
package v1

abstract class p_2 {
    @JvmField var Y: Long = 0L

    abstract fun v(index: Int, constraints: Long): Any
}
