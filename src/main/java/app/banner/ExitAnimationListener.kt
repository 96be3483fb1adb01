package app.banner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import util.CompletionSignal

/**
 * Animation listener for banner exit animations.
 * Removes the banner, marks its host as dismissed and completes [signal] when the exit animation ends.
 */
internal class ExitAnimationListener(
    private val banner: BannerView,
    private val signal: CompletionSignal,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        banner.removeBanner()
        banner.session?.let { sess ->
            synchronized(sess.host.lock) {
                // Both flags change together under the host lock, and onDismissed runs only after
                // the lock is released.
                sess.host.dismissed = true
                sess.host.hidden = true
            }
            sess.host.onDismissed()
        }
        // Completed last, so anyone awaiting the signal resumes after removal and dismissal.
        signal.complete()
    }
}
