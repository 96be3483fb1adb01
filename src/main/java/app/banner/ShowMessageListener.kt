/*
 * Animation callback that, once the animation ends, has the session's dispatcher show the pending
 * message unless the host was dismissed meanwhile.
 */
package app.banner

import android.view.animation.Animation
import androidx.cardview.widget.CardView
import messaging.InAppMessageAction
import messaging.InAppMessageDispatcher

/**
 * Animation listener that dispatches [InAppMessageAction.Show] when
 * the animation ends, unless the banner has already been dismissed.
 */
internal class ShowMessageListener(
    view: CardView,
    val banner: BannerView,
) : Animation.AnimationListener {

    /**
     * The start and repeat callbacks do nothing.
     */
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // With no session, nothing is dispatched.
        banner.session?.let { sess ->
            if (!sess.host.dismissed) {
                // The cast throws ClassCastException if the dispatcher is another type.
                val pending = sess.pending
                (pending.actionDispatcher as InAppMessageDispatcher)
                    .dispatch(InAppMessageAction.Show(pending.message))
            }
        }
    }
}
