// Stand-in: a lazy-layout state of foundation (internal there) under the short name x1.g0_2, as MultiActionLambda kind 15
// hands it to app.frame.clock.y0_2's kind 11. Nothing here creates one.
package x1

abstract class g0_2
