package handlers

import app.chat.share.AiChatShareFragment
import app.report.sheet.DismissReason
import chatviewer.PendingAction

/**
 * Kind 21: the chat share viewer's report details sheet (ScreenContentLambda2 kind 14): the details typed are sent with
 * the report of the pending message, under the reason "other". No other kind is built in this version.
 */
internal class ConfirmActionLambda(private val kind: Int, private val fragment: AiChatShareFragment, private val pending: PendingAction) :
    (Any?) -> Unit {
    override fun invoke(details: Any?) {
        check(kind == 21) { "no kind $kind" }
        fragment.viewModel.onReport(pending.message, DismissReason.OTHER.name, details as String?, fragment.requireContext())
    }
}
