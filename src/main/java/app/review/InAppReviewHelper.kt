/*
 * Shows the store review prompt, either in the app through the Play review API or by opening the
 * app's store listing, as chosen by reviewMethod. In EMBEDDED mode, requestReview has to finish
 * before launchReview so that a ReviewInfo is there to launch. Each path ends by writing a
 * completion value to newMethodChannel, which callers read through newMethodEvents or events.
 */
package app.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import app.analytics.events.ReviewMethod
import app.events.ComposeNodeCreator
import app.media.ChatMessageWrapper
import app.ui.holder.Utils

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

import kotlinx.coroutines.flow.asStateFlow

class InAppReviewHelper(
    context: Context,
) {
    /**
     * Stays null until requestReview succeeds; while it is null, launchReview skips the prompt and
     * signals completion at once.
     */
    private var reviewInfo: ReviewInfo? = null
    private val reviewManager = ReviewManagerFactory.create(context)

    /**
     * Written on each completion; it is read-only to collectors through newMethodEvents.
     */
    private val newMethodChannel = Utils.createScope()
    val newMethodEvents = newMethodChannel.asStateFlow()
    /**
     * Set this before calling requestReview, because a ReviewInfo is only fetched in EMBEDDED
     * mode.
     */
    var reviewMethod: ReviewMethod = ReviewMethod.EMBEDDED

    fun launchReview(activity: Activity) {
        when (reviewMethod) {
            ReviewMethod.EMBEDDED -> {
                reviewInfo?.let {
                    // addOnCompleteListener fires on success and on failure alike, so completion
                    // is always signalled once the flow ends.
                    reviewManager.launchReviewFlow(activity, it).addOnCompleteListener {
                        ComposeNodeCreator.sendEvent(Unit, newMethodChannel, null)
                    }
                } ?: ComposeNodeCreator.sendEvent(Unit, newMethodChannel, null)
            }

            ReviewMethod.EXTERNAL -> {
                // Completion is signalled before the store page opens, not after the user returns.
                newMethodChannel.value = ChatMessageWrapper(Unit)
                // The listing address ends with the running app's own package name, so it points
                // at whichever build is installed.
                val url = "https://play.google.com/store/apps/details?id=" + activity.packageName
                val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
                activity.startActivity(intent)
            }
        }
    }

    fun requestReview() {
        if (reviewMethod == ReviewMethod.EMBEDDED) {
            // Only a success replaces reviewInfo; a failed request leaves the earlier value, which
            // may be null.
            reviewManager.requestReviewFlow().addOnSuccessListener { reviewInfo = it }
        }
    }

    /** The review flow's completion events as the review task's listener (MultiCallbackAdapter) sends them. */
    val events get() = newMethodChannel
}
