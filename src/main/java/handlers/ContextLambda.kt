package handlers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.review.InAppReviewHelper

/** A click that needs the screen's context (kind 23: the review dialog's "leave a review" starts the review from the activity). */
class ContextLambda(private val kind: Int, private val context: Context, private val receiver: Any?) : () -> Unit {
    override fun invoke() = when (kind) {
        23 -> (receiver as InAppReviewHelper).launchReview(
            generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first())
        else -> throw IllegalStateException("no kind $kind")
    }
}
