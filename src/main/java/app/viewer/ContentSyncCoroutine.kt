/*
 * Runs one of two suspendable tasks chosen by kind, which only the public constructors set. Kind 0
 * hands the stored text, wrapped in a DashboardSubtagUpdater, to e6_2.j along with the
 * environment's context. Kind 1 turns the shareable content into a media-type string, keeps it in
 * text, and asks the review interactor whether a share of that type should prompt a review.
 */
package app.viewer

import com.google.protobuf.e6_2
import kotlinx.coroutines.CoroutineScope
import app.analytics.events.ReviewTrigger
import nodes.ComposeNodeCreator
import app.account.AppStateHolder
import app.preferences.DashboardSubtagUpdater

class ContentSyncCoroutine private constructor(
    private val kind: Int,
    private val viewModel: MagicViewModel,
    private var text: String?,
) {
    /**
     * Selects kind 0, the task that uses the given text.
     */
    constructor(viewModel: MagicViewModel, text: String?) : this(0, viewModel, text)

    /**
     * Selects kind 1; text starts as null and is filled in when the task runs.
     */
    constructor(viewModel: MagicViewModel) : this(1, viewModel, null)

    suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val environment = viewModel.environmentRepository
                e6_2.j(environment.contextProvider.context, DashboardSubtagUpdater(text, null, 1))
            }
            else -> {
                val pair = viewModel.canShareState.value as CategoryArguments?
                val mediaType = pair?.content.toString()
                text = mediaType
                val hasfollowUpAfterShare = viewModel.shouldShowAppReviewInteractor
                    .shouldRequestReview(ReviewTrigger.AFTER_SHARE, mediaType)

                // After a share that qualifies for a review prompt, signal it and remember the shared content
                if (hasfollowUpAfterShare) {
                    ComposeNodeCreator.offer(Unit, viewModel.showReviewEvent, null)
                    val stateHolder = viewModel.stateHolder as AppStateHolder
                    val set = stateHolder.sharedContents
                    // Collection plus returns a new List with mediaType appended, duplicates kept,
                    // and that list replaces the old value instead of changing it in place.
                    set.value = (set.value as Collection<Any?>) + mediaType
                }
            }
        }
    }
}
