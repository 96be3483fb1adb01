package bindings

import app.review.InAppReviewHelper
import app.review.ReviewViewModel

/**
 * A reference to a member without arguments on [receiver], as the review dialog's content gets them:
 * kind 7 InAppReviewHelper.requestReview (the dialog was shown: the store's review is fetched ahead),
 * kind 8 ReviewViewModel.sendLike (the review went through).
 */
class NoArgReference(private val receiver: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        7 -> (receiver as InAppReviewHelper).requestReview()
        8 -> (receiver as ReviewViewModel).sendLike()
        else -> throw IllegalStateException("no kind $kind")
    }
}
