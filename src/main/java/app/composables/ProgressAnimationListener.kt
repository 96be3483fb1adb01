/*
 * Handles animator cancel and end events for one of two owners, chosen by the constructor. A
 * cancel only sets cancelled, and the end callback that follows checks that flag. In mode 0 the
 * flag makes it skip restarting the ProgressView. In mode 1 the flag is cleared and the end is
 * ignored; otherwise the end settles A from the final animated value.
 */
package app.composables

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.valbeza.ui.kit.component.ProgressView

/**
 * Animation listener for a [ProgressView] (mode 0) or a [wa.j_2] (mode 1).
 *
 * A cancel is remembered so that the end callback following it does not act as if the animation
 * had finished normally.
 */
class ProgressAnimationListener : AnimatorListenerAdapter {
    @JvmField
    val mode: Int

    @JvmField
    val target: Any

    @JvmField
    var cancelled: Boolean

    constructor(progressView: ProgressView) : super() {
        this.mode = 0
        this.target = progressView
        this.cancelled = false
    }

    constructor(owner: wa.j_2) : super() {
        this.mode = 1
        this.target = owner
        this.cancelled = false
    }

    /**
     * Both modes only record the cancel. The work happens in onAnimationEnd, which Animator calls
     * after onAnimationCancel.
     */
    override fun onAnimationCancel(animation: Animator?) {
        when (this.mode) {
            0 -> {
                this.cancelled = true
            }
            else -> {
                this.cancelled = true
            }
        }
    }

    override fun onAnimationEnd(animation: Animator?) {
        when (this.mode) {
            0 -> {
                // Mode 0 never resets cancelled, so after one cancel this listener no longer
                // restarts the view on any later end.
                if (!this.cancelled) {
                    val progressView = this.target as ProgressView

                    progressView.start()
                }
            }
            else -> {
                val owner = this.target as wa.j_2

                // Resetting the flag here lets the next run's end be handled normally.
                if (cancelled) {
                    this.cancelled = false
                    return
                }

                val floatValue = owner.z.getAnimatedValue() as Float

                // The branch depends on exact equality with 0f, so a value such as 0.001f takes
                // the else path.
                if (floatValue == 0f) {
                    owner.A = 0
                    owner.i(0)
                } else {
                    owner.A = 2
                    owner.s.invalidate()
                }
            }
        }
    }
}
