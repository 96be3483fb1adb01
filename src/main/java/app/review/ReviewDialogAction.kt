/*
 * Serves as a single Function0 that picks its behaviour by caseId. ReviewDialogFragment uses it
 * for its lazy trigger (0), its view-model parameters (1), and its launch-review (2),
 * dislike-and-dismiss (3) or dismiss (anything else) actions.
 */
package app.review

import app.analytics.events.ReviewTrigger
import app.view.util.listOfParameters

internal class ReviewDialogAction(
    private val fragment: ReviewDialogFragment,
    private val caseId: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (caseId) {
            0 -> {
                val value = fragment.arguments?.getString("trigger_key").orEmpty()
                // first throws NoSuchElementException when no ReviewTrigger value matches the
                // argument, and that includes a missing argument.
                ReviewTrigger.entries.first { it.value == value }
            }

            1 -> {
                listOfParameters(fragment.trigger)
            }

            2 -> {
                fragment.reviewHelper.launchReview(fragment.requireActivity())
            }

            3 -> {
                fragment.viewModel.sendDislike()
                fragment.dismiss()
            }

            else -> {
                fragment.dismiss()
            }
        }
}
