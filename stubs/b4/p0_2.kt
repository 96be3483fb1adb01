// Stand-in: ui's LayoutNode (internal in ui) under the short name b4.p0_2, as merged scroll lambdas reach it through a
// state's Remeasurement: i() forces a remeasure. Nothing here creates one (the real layout nodes are ui's own).
package b4

abstract class p0_2 {
    abstract fun i()
}
