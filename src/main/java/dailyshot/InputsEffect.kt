package dailyshot

import androidx.compose.runtime.State
import app.aiprofile.viewmodel.PaywallFragment
import app.analytics.events.AIProfile
import app.analytics.events.UserFlow
import app.feature.screens.SelectedRatesModifier
import app.media.ChatMessageWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The daily shot screen's inputs effect (ScreenContentLambda2 kind 1), started once with the screen's input states: when
 * the view model says the photo can be made (StateCollector kind 1's go-ahead, after the generate tap), the processing
 * screen opens for the profile and the quality and duration chosen at that moment. The reference photo ([prompt]) stays
 * on this screen: the processing route takes none. A flagged guess from the callers (the route's arguments).
 */
internal class InputsEffect(
    private val fragment: PaywallFragment,
    private val profile: State<*>,
    private val prompt: State<*>,
    private val modifier: State<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "no kind $kind" }
        val viewModel = fragment.viewModel
        viewModel.errorFlow.collect { event ->
            (event as? ChatMessageWrapper<*>)?.getContentIfNotHandled() ?: return@collect
            val person = profile.value as? AIProfile ?: return@collect
            val rates = modifier.value as SelectedRatesModifier?
            fragment.getNavigator().openAiProfileProcessingForPerson(viewModel.magicItem, person, UserFlow.MAIN, null,
                rates?.quality, rates?.duration)
        }
    }
}
