/*
 * After a fixed 600 ms pause, removes the banner either through an awaited exit animation or
 * directly, then marks the host dismissed and hidden.
 */
package app.banner

import kotlinx.coroutines.delay
import util.CompletionSignal

internal suspend fun BannerView.hideBanner() {
    delay(600L)
    val wv = layout
    // Without animation or a layout, the teardown ExitAnimationListener performs runs inline
    // instead.
    if (animate && wv != null) {
        val signal = CompletionSignal()
        val animField = BannerView.animDuration
        // instant collapses the animation duration to 0 ms.
        BannerView.createAnimator(wv, if (instant) 0 else animField, 0, ExitAnimationListener(this, signal)).start()
        // Wait until the exit animation has finished
        signal.completion.await()
    } else {
        removeBanner()
        session?.let { sess ->
            synchronized(sess.host.lock) {
                sess.host.dismissed = true
                sess.host.hidden = true
            }
            sess.host.onDismissed()
        }
    }
}
