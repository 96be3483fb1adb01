package handlers

import app.analytics.events.ReviewMethod
import app.review.InAppReviewHelper

/** The review dialog's setter of the review method: the reference `helper::reviewMethod::set`. */
class SingleArgReference(private val helper: InAppReviewHelper) : (Any?) -> Unit {
    override fun invoke(method: Any?) {
        helper.reviewMethod = method as ReviewMethod
    }
}
