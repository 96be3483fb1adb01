// Stand-in: foundation's traversable prefetch-state node (internal in foundation) under the short name di.v1_2, as the
// merged traversal lambda (MultiActionLambda kind 17) collects x, its prefetch state. Nothing here creates one.
package di

abstract class v1_2 {
    abstract val x: x1.w0_2
}
