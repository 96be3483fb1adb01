// Stand-in: a Room 2.7 holder (internal in Room; room-runtime 2.6.1 lacks it) under the short name xa.u_2, as the merged
// lambda (MultiActionLambda kind 18) keeps the connection it was handed in h. Nothing here creates one.
package xa

class u_2 {
    @JvmField var h: lb.b_2? = null
}
