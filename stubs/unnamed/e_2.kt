// Stand-in: a merged library lambda's holder under the short name unnamed.e_2, as MultiActionLambda kind 20 runs y, the
// Callable it holds. Nothing here creates one.
package unnamed

class e_2(@JvmField val y: Any?)
