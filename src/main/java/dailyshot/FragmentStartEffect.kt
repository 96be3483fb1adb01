package dailyshot

import android.widget.Toast
import app.aiprofile.viewmodel.PaywallFragment
import app.analytics.events.PaywallTrigger
import app.chat.share.AiChatShareFragment
import app.media.ChatMessageWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Screens' effects started once with their content (ScreenContentLambda2), each collecting its view model's one-off
 * events for as long as the content is shown. Kind 0, the daily shot's screen: the paywall that the view model asks for
 * when the photo can't be made (StateCollector kind 1's trigger) opens. Kind 28, the chat share viewer: the chat's error
 * messages (a report that failed) are shown. Both are read from their callers (flagged guesses): each screen's other
 * effects already take its other events.
 */
internal class FragmentStartEffect(private val fragment: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val screen = fragment as PaywallFragment
                screen.viewModel.loadingFlow.collect { event ->
                    val trigger = (event as? ChatMessageWrapper<*>)?.getContentIfNotHandled() as? PaywallTrigger ?: return@collect
                    screen.getNavigator().openPaywall(trigger, false)
                }
            }
            28 -> {
                val screen = fragment as AiChatShareFragment
                screen.viewModel.errorMessages.collect { message ->
                    screen.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                }
            }
            else -> error("no kind $kind")
        }
    }
}
