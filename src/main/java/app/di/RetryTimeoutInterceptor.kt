/*
 * Wraps a timed animation spec so that each intercepted request produces a repeating animation
 * driven by the given clock, with its total length and offset set from the delegate's timing and
 * the timeout.
 */
package app.di

class RetryTimeoutInterceptor(
    val delegate: TimedAnimationSpec,
    val clock: RetryClock,
    val timeoutMicros: Long
) : AnimationSpec {

    override fun intercept(request: SheetViewModel): SheetResult {
        val timed = delegate.createTimed(request)
        val result = RepeatingAnimation()
        result.animation = timed
        result.clock = clock
        val delay = timed.delay
        // Both values are scaled by 1_000_000.
        result.durationNanos = (timed.duration + delay) * 1_000_000L
        result.offsetNanos = timeoutMicros * 1_000_000L
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is RetryTimeoutInterceptor &&
            other.delegate == delegate &&
            other.clock === clock &&
            other.timeoutMicros == timeoutMicros

    /**
     * Combines the three fields that equals compares, using factor 31. equals compares clock by
     * identity, and its hashCode agrees with that.
     */
    override fun hashCode(): Int {
        val result = delegate.hashCode() * 31
        val combined = (clock.hashCode() + result) * 31
        return timeoutMicros.hashCode() + combined
    }
}
