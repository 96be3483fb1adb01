/*
 * Sends each one-shot event from the main view model to a navigator screen, and the case number
 * from ActivityFlowLauncher picks the event kind. Every branch first suspends until
 * navigationReady yields a value accepted by its ReadyCondition. It then reads the event content
 * only if that content has not yet been handled. It skips navigation when the content is null or
 * the activity has no navigator. Because the launcher collects with collectLatest, a newer event
 * cancels one still waiting here.
 */
package app.deeplink

import app.analytics.events.AnalyticsScreen
import app.analytics.events.PaywallTrigger
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.events.Event
import app.valbeza.main.MainActivity
import app.navigation2.AppNavigator
import app.navigation.openPicker
import kotlinx.coroutines.flow.first

/**
 * Handles one-shot events of the main view model; [caseIndex] selects the event kind.
 * Each event waits for the view model's ready flow before it reaches the navigator.
 */
class ActivityResultForwarder(
    private val activity: MainActivity,
    private val caseIndex: Int
) : suspend (Event<*>) -> Unit {
    /**
     * Each cast must match the content type emitted for its case; a mismatched non-null value
     * throws ClassCastException instead of being skipped.
     */
    override suspend fun invoke(event: Event<*>) {
        when (caseIndex) {
            0 -> {
                activity.mainViewModel.navigationReady.first(ReadyCondition(1))
                val pair = event.getContentIfNotHandled() as Pair<*, *>?
                if (pair != null) {
                    // Only the pair's first element is used; its second element is ignored.
                    val magicItem = pair.first as MagicItem
                    activity.navigator?.openPicker(magicItem, AnalyticsScreen.MAIN)
                }
            }
            1 -> {
                activity.mainViewModel.navigationReady.first(ReadyCondition(2))
                val trigger = event.getContentIfNotHandled() as PaywallTrigger?
                if (trigger != null) {
                    activity.navigator?.let { (it as AppNavigator).openPaywall(trigger, false) }
                }
            }
            2 -> {
                activity.mainViewModel.navigationReady.first(ReadyCondition(3))
                val value = event.getContentIfNotHandled() as String?
                if (value != null) {
                    activity.navigator?.let { (it as AppNavigator).openMagicFullScreen(value) }
                }
            }
            3 -> {
                activity.mainViewModel.navigationReady.first(ReadyCondition(4))
                val magic = event.getContentIfNotHandled() as Magic?
                if (magic != null) {
                    activity.navigator?.let { (it as AppNavigator).openViewer(null, magic) }
                }
            }
            else -> {
                activity.mainViewModel.navigationReady.first(ReadyCondition(5))
                // The content here is Unit, so this check only tells whether the event is still
                // unhandled before the storyboard opens with AnalyticsScreen.DEEPLINK.
                if (event.getContentIfNotHandled() as Unit? != null) {
                    activity.navigator?.let { (it as AppNavigator).openPresetStoryboard(AnalyticsScreen.DEEPLINK) }
                }
            }
        }
    }
}
