package chatshare

import androidx.compose.runtime.MutableState
import app.chat.model.PresetSelection
import app.chat.share.AiChatShareFragment
import app.domain.entities.TemplatesPresetItem
import app.report.sheet.DismissReason
import chatviewer.ActionChoice
import chatviewer.PendingAction

/**
 * A choice made in one of the chat share viewer's sheets (ScreenContentLambda2 kind 14). Kind 0: an option of a group
 * button's sheet acts as that button on the message's result; kind 1: a template of a preset's sheet becomes the chat's
 * next template and the viewer goes back to the chat; kind 2: a report's reason, reported at once, except "other", which
 * opens the details sheet ([state] takes the pending report). Kinds 0 and 1 close their sheet.
 */
internal class SheetSelectLambda(
    private val fragment: AiChatShareFragment,
    private val choice: Any?,
    private val state: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {

    /** The report's reasons sheet: the pending report, the fragment, and the holder of the details sheet. */
    constructor(pending: PendingAction, fragment: AiChatShareFragment, confirmState: MutableState<*>) : this(fragment, pending, confirmState, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> {
                val actionChoice = choice as ActionChoice
                (state as MutableState<Any?>).value = null
                actionChoice.buttonFor(value)?.let { viewModel.onActionClicked(it, actionChoice.message, actionChoice.index) }
            }
            1 -> {
                viewModel.onPresetTemplateSelected(choice as PresetSelection, value as TemplatesPresetItem)
                (state as MutableState<Any?>).value = null
                fragment.getNavigator().back()
            }
            else -> {
                val pending = choice as PendingAction
                if (value == DismissReason.OTHER) (state as MutableState<Any?>).value = pending
                else viewModel.onReport(pending.message, (value as DismissReason).name, null, fragment.requireContext())
            }
        }
    }
}
