package app.ui.compose

import android.widget.Toast
import androidx.compose.runtime.State
import app.navigation.FeedDestination
import app.navigation.navigateBackTo
import app.navigation.openGeneration
import app.navigation2.AppNavigator
import app.paywall.ChatMenuCondition
import app.paywall.ErrorCondition
import app.paywall.PaywallCondition
import app.paywall.ShowPaywall
import app.paywall.SomethingWrongCondition
import app.paywall.StoryboardCondition
import app.ui.event.ConsumableEvent
import app.valbeza.R
import kotlinx.coroutines.CoroutineScope

/**
 * The finalizing storyboard screen's events effect (ScreenContentLambda3 kind 0): SideEffectCollector's case 0 written
 * out where it is called (SideEffectCollector's other cases name screens that exist nowhere). The condition the ads
 * builder's message carries, once: an error is shown, the chat menu is opened from the start, a paywall opens for its
 * trigger; this screen leaves the other conditions.
 */
class PickedImageEffect(private val events: State<*>, private val fragment: PaywallFragment, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val condition = (events.value as ConsumableEvent<*>?)?.contentIfNotHandled as PaywallCondition? ?: return
        when (condition) {
            ErrorCondition -> Toast.makeText(fragment.requireContext(), fragment.getString(R.string.something_went_wrong), 0).show()
            ChatMenuCondition -> {
                (fragment.getNavigator() as AppNavigator).navigateToStart()
                (fragment.getNavigator() as AppNavigator).navigateBackTo(FeedDestination.AiChatMenuScreen.route)
            }
            is ShowPaywall -> fragment.getNavigator().openGeneration(condition.trigger)
            SomethingWrongCondition, StoryboardCondition -> {}
        }
    }
}
