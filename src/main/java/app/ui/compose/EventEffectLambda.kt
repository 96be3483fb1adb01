package app.ui.compose

import android.widget.Toast
import androidx.compose.runtime.State
import app.navigation.FeedDestination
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
import kotlin.coroutines.Continuation

/**
 * The preset storyboard screen's events effect (ScreenContentLambda2 kind 0): SideEffectCollector's case 1 written out
 * where it is called (SideEffectCollector's other cases name screens that exist nowhere). The condition the view model's
 * message carries, once: the paywall for its trigger, "something went wrong", or on to the storyboard's generation.
 */
class EventEffectLambda(private val events: State<*>, private val screen: PresetStoryboardScreenFragment, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val condition = (events.value as ConsumableEvent<*>?)?.contentIfNotHandled as PaywallCondition? ?: return
        when (condition) {
            is ShowPaywall -> screen.getNavigator().openGeneration(condition.trigger)
            SomethingWrongCondition -> Toast.makeText(screen.requireContext(), screen.getString(R.string.something_went_wrong), 0).show()
            StoryboardCondition -> (screen.getNavigator() as AppNavigator).navigate(FeedDestination.StoryboardGenerationScreen.route)
            ErrorCondition, ChatMenuCondition -> {}
        }
    }
}
