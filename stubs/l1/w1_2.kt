// Stand-in: Compose's duration-based vectorized animation spec under the short name l1.w1_2 (value and velocity at a
// play time, delay and duration); the merged class app.analytics.events.MediaDefaults implements it.
package l1

interface w1_2 {
    fun g(playTimeNanos: Long, initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2
    fun p(playTimeNanos: Long, initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2
    fun q(): Int
    fun u(): Int
}
