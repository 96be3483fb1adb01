package app.core

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import app.analytics.events.ReviewMethod
import app.media.DashboardActions
import app.review.InAppReviewHelper
import app.review.ReviewViewModel

/**
 * The review dialog's content (GlamReviewDialog) wired to its view model and the in-app review helper: the method in
 * force goes to the helper, which prefetches the embedded review once the dialog shows; "leave a review" launches it
 * from the activity, a review that went through counts as a like, and [onDislike] and [onClose] close the dialog.
 */
@Composable
fun ReviewDialogContentHost(
    helper: InAppReviewHelper,
    viewModel: ReviewViewModel,
    context: Context,
    onDislike: () -> Unit,
    onClose: () -> Unit,
    reviewMethod: ReviewMethod,
    reviewResult: Any?,
) {
    ReviewDialogContent(
        reviewMethod,
        reviewResult as DashboardActions<*>,
        onReviewSuccess = viewModel::sendLike,
        setReviewMethod = { helper.reviewMethod = it },
        onLeaveReview = { helper.launchReview(context as Activity) },
        onDismiss = onDislike,
        onClose = onClose,
        onReviewShowed = helper::requestReview,
    )
}
