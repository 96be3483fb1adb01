// Stand-in: Room 2.7's ObservedTableStates.ObserveOp (internal in Room) under the short name xa.m: what a table's
// triggers need when the trackers sync: nothing, to be created, to be dropped.
package xa

enum class m { NO_OP, ADD, REMOVE }
