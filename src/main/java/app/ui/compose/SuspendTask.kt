package app.ui.compose

import app.data.flow.LibraryLoadSuspend
import app.data.flow.MagicComposeFragment
import app.ui.picker.GenerationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The screens' launched steps by [kind]: 5 opens the picker's video picker ([GenerationFragment]: its attach-video
 * action and a picker opened for a video); 0 loads the ads builder's generation modes again ([ListUtils], as its
 * first step does).
 */
class SuspendTask(private val fragment: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> (fragment as GenerationFragment).launchVideoPicker()
            else -> (fragment as ListUtils).aiChatRepository.refreshGenerationModes(false)
        }
    }

    companion object {
        /**
         * The magic dashboard's first effect (MagicComposeFragment's observeMainScreen, run in its effect): what's new is
         * asked for once as the screen starts (its view model's job 6), and the effect after it shows it in a sheet.
         */
        suspend operator fun invoke(fragment: MagicComposeFragment) {
            LibraryLoadSuspend(fragment.viewModel, null, 6).invoke(null)
        }
    }
}
