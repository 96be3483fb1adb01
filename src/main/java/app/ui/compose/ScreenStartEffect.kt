package app.ui.compose

import kotlinx.coroutines.CoroutineScope

/**
 * The finalizing storyboard screen's start (ScreenContentLambda3, kind 1), run once with its content: the generation
 * modes are read again (ViewModelAction kind 0), so the price that the screen's generate and the paywall result check
 * against is the current one. A flagged guess: no caller shows the body.
 */
class ScreenStartEffect(private val fragment: PaywallFragment, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 1) { "no kind $kind" }
        fragment.viewModel.aiChatRepository.refreshGenerationModes(false)
    }
}
