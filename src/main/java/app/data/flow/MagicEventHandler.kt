/*
 * Routes dashboard UI callbacks through one of several branches picked by a switchId that is fixed
 * at construction, casting the untyped input to the type that branch expects. The branches
 * navigate through the fragment's navigator and record analytics through the fragment's view
 * model. Passing an input of the wrong type throws a ClassCastException.
 */
package app.data.flow

import android.net.Uri
import app.analytics.events.DeepLinkDetected
import app.analytics.events.MagicCategoryClicked
import app.analytics.events.MagicCellItemClicked
import app.analytics.events.UserFlow
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.home.items.Header
import app.navigation.openPicker
import app.navigation2.AppNavigator
import dashboard.MagicCellItem

class MagicEventHandler(
    private val fragment: MagicComposeFragment,
    private val switchId: Int,
) : Function1<Any?, Unit> {
    /**
     * Each instance handles one kind of input: switchId 0 expects a MagicCellItem, 1 a Header, 2 a
     * DashboardScreenUiState, and 3 or any other value a deep link string.
     */
    override fun invoke(input: Any?) {
        when (switchId) {
            0 -> {
                val item = input as MagicCellItem
                val magic = item.magicItem
                // The picker opens before the click is tracked, and both use the MAIN flow.
                fragment.navigator.openPicker(magic, UserFlow.MAIN)
                fragment.viewModel.analyticsRepository.trackEvent(
                    MagicCellItemClicked(
                        categoryId = item.categoryId,
                        templateId = magic.itemId,
                        category = magic.category,
                        communityType = magic.communityType,
                        isFinetunable = magic.isFineTunable(),
                        isFreeStyle = magic.isFree,
                        flow = UserFlow.MAIN,
                        outputMediaType = magic.outputMediaType,
                        tags = magic.tags,
                    ),
                )
            }
            1 -> {
                val item = input as Header
                (fragment.navigator as AppNavigator).openMagicFullScreen(item.categoryId)
                fragment.viewModel.analyticsRepository.trackEvent(
                    MagicCategoryClicked(item.title, item.categoryId),
                )
            }
            2 -> {
                val screenState = input as DashboardScreenUiState
                // The feature-search segment leaves for the feature list. Any other selection is
                // applied in place.
                if (screenState.categoriesSegment.isFeatureSearch) {
                    (fragment.navigator as AppNavigator).openFeatureList(false)
                } else {
                    fragment.viewModel.applyScreenState(screenState)
                }
            }
            3 -> {
                val link = input as String
                // The activity-level deep link handler gets the first chance at the link; only
                // when it returns false does the navigator open it.
                val handled = fragment.navigation.handleDeepLink(Uri.parse(link), "whats_new")
                if (!handled) (fragment.navigator as AppNavigator).openDeeplink(link)
            }
            else -> {
                val deepLink = input as String
                // Unlike branch 3, the carousel banner link is tracked as DeepLinkDetected before
                // it is handled, and it is reported to the handler with the "banner" source.
                fragment.viewModel.analyticsRepository.trackEvent(DeepLinkDetected("carousel_banner", deepLink))
                val handled = fragment.navigation.handleDeepLink(Uri.parse(deepLink), "banner")
                if (!handled) (fragment.navigator as AppNavigator).openDeeplink(deepLink)
            }
        }
    }
}
