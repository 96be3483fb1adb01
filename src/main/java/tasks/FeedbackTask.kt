package tasks

import app.account.CommunityRepositoryImpl
import app.chat.components.toReportReason
import app.data.impl.api.models.ReportBody
import app.report.sheet.DismissReason
import app.ui.picker.MagicItemViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The picker's report sheet sent (kind 9, PickerScreenLambda index 2): the picked item is reported to the community
 * with the reason's lowercased name and the comment (empty when none), as app.ai.profile.MediaCheckCoroutine's
 * report does in another version of the picker.
 */
class FeedbackTask(
    private val viewModel: MagicItemViewModel,
    private val reason: DismissReason,
    private val comment: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 9) { "FeedbackTask kind $kind" }
        val item = viewModel.magicItemState.filterNotNull().first()
        val repository = viewModel.communityRepository as CommunityRepositoryImpl
        repository.communityApi.reportCommunityItem(item.id, ReportBody(reason.toReportReason().name.lowercase(), comment ?: ""))
    }
}
