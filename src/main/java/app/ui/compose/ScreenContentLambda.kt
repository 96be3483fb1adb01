package app.ui.compose

import aiprofile.dialog.AiProfileFailedDialogFragment
import aiprofile.dialog.DialogAction
import aiprofile.dialog.FullWidthComposeDialogFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.core.AIProfileRegenerateContent
import app.core.AIProfileTrainedDialogContent
import app.valbeza.paywall.ContentDialog

/**
 * The compose fragments' root content by [kind]: 16, the failed AI profile dialog (AiProfileFailedDialogFragment): the
 * regenerate content with the free regenerations the fragment's arguments give (its lazy `viewModel`, DialogAction 0);
 * close navigates up (DialogAction 1), regenerate marks the dialog's REGENERATE result (DialogAction 2) and closes;
 * 17, the trained AI profile dialog (FullWidthComposeDialogFragment, the graph's AI-profile-trained route): its text and
 * OK, which closes it (it posts no result); 2, the ads builder's storyboard generation screen (ComposeScreenFragment):
 * StoryboardGenerationFragmentContent. Kind 18 (CyleDexDialogFragment, the inviter screen) has no content in the tree: its
 * composables (InvitedCyleDex, InvitedAiProfilesDialog) and its sharing-error effect (SideEffectCollector 9) are there, but
 * nothing calls them, and its view model (InvitedAiProfilesViewModel) has no action for the dialog's share button.
 */
class ScreenContentLambda(private val fragment: Any, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (@Composable { content() } as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun content() {
        when (kind) {
            16 -> {
                val dialog = fragment as AiProfileFailedDialogFragment
                val close = DialogAction(dialog, 1)
                ContentDialog(onClose = { close() }) {
                    AIProfileRegenerateContent(dialog.viewModel.value as Int, { close() }, { DialogAction(dialog, 2)() })
                }
            }
            17 -> {
                val dialog = fragment as FullWidthComposeDialogFragment
                val close = { dialog.navigator.navigateUp() }
                ContentDialog(onClose = { close() }) { AIProfileTrainedDialogContent { close() } }
            }
            2 -> StoryboardGenerationFragmentContent(fragment as ComposeScreenFragment)
            else -> throw IllegalStateException("ScreenContentLambda kind $kind: no content in the tree")
        }
    }
}
