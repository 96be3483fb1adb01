/*
 * Routes one-argument dashboard callbacks by the int the handler was built with. Each branch casts
 * the argument to the type it expects, so a mismatched argument throws ClassCastException. 0 opens
 * a draft preview, 1 opens the process screen for a scheduled magic, 2 opens utils for a magic,
 * and any other value opens the picker for a cell and logs the click. All navigation goes through
 * the screen's navigator cast to AppNavigator.
 */
package app.ui.compose3

import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsScreen
import app.analytics.events.MagicCellItemClicked
import app.analytics.events.MainMediaType
import app.navigation2.AppNavigator
import app.dashboard.ProcessScreenArgs
import app.ui.magic.MagicItemArgs
import app.ui.magic.PreviewMagic
import app.ui.magic.ScheduledMagic
import dashboard.MagicCellItem
import kotlinx.coroutines.launch

class DashboardCallbacks(
    private val n: Int,
    private val screen: ProfileScreen
) : (Any?) -> kotlin.Unit {
    override fun invoke(p1: Any?) {
        when (n) {
            0 -> {
                val preview = p1 as PreviewMagic
                val fragment = screen
                val viewModel = fragment.viewModel
                // The new flag is cleared at once, so the badge drops before markAsSeen finishes.
                // The mark runs in viewModelScope, so it outlives this callback, and navigation
                // does not wait for it.
                preview.isNew.value = false
                viewModel.viewModelScope.launch {
                    viewModel.draftRepository.markAsSeen(preview.magic)
                }
                val magic = preview.magic
                val navigator = fragment.navigator
                // Magics with multiple results go to the multi-result screen; every other magic
                // opens the viewer with a null first argument.
                if (fragment.viewModel.shouldShowLargeTilesInteractor.hasMultipleResults(magic)) {
                    (navigator as AppNavigator).navigateToMultiresult(magic)
                } else {
                    (navigator as AppNavigator).navigateToViewer(null, magic)
                }
            }
            1 -> {
                val scheduled = p1 as ScheduledMagic
                val magic = scheduled.magic
                val imageUri = magic.imageUri(MainMediaType.IMAGE)
                // Without an image URI the scheduled magic is ignored and nothing navigates.
                if (imageUri != null) {
                    val navigator = screen.navigator
                    val templateId = magic.templateId
                    val eventId = magic.eventId
                    val destination = FeedDestination.ProcessScreen
                    val navigatorRef = navigator as AppNavigator
                    val args = ProcessScreenArgs(
                        processedUrls = listOf(imageUri.toString()),
                        templateId = templateId,
                        eventId = eventId
                    )
                    // The route is built from the destination's route, a slash, then argsEncoder's
                    // encoding of args, which carry the one processed URL with the magic's
                    // template and event ids.
                    navigatorRef.navigateTo(
                        destination.route + "/" + navigatorRef.argsEncoder.encode(args)
                    )
                }
            }
            2 -> {
                val magicArgs = p1 as MagicItemArgs
                (screen.navigator as AppNavigator).utils(magicArgs.magic)
            }
            else -> {
                val item = p1 as MagicCellItem
                screen.navigator.openPicker(item.magicItem, AnalyticsScreen.FEED)
                val viewModel = screen.viewModel
                viewModel.analyticsRepository.trackEvent(
                    MagicCellItemClicked(
                        categoryId = item.categoryId,
                        templateId = item.magicItem.itemId,
                        category = item.magicItem.category,
                        communityType = item.magicItem.communityType,
                        interactiveRenderer = item.magicItem.isFineTunable,
                        isPremium = item.magicItem.isFree,
                        screenType = AnalyticsScreen.SAVED,
                        outputContentType = item.magicItem.outputMediaType,
                        tags = item.magicItem.tags
                    )
                )
            }
        }
    }
}
