/*
 * Two click callbacks for the dashboard, written as function objects that the fragment can pass
 * where a lambda is expected. Each one logs an analytics event through the view model's repository
 * first and then navigates through the fragment's navigator. One handles a banner deep link and
 * the other handles a grid cell. Both read the view model and navigator from the fragment on every
 * click.
 */
package app.dashboard2

import app.analytics.events.AnalyticsScreen
import app.analytics.events.DeepLinkDetected
import app.analytics.events.MagicCellItemClicked
import dashboard.MagicCellItem
import app.navigation.openMagicItem

class BannerClickHandler(
    private val presenter: DashboardFragment,
) : (String) -> Unit {
    override fun invoke(deepLink: String) {
        val viewModel = presenter.viewModel

        // "carousel_banner" marks the deep link as coming from the banner carousel, so the event
        // is logged before navigation starts.
        viewModel.analyticsRepository.trackEvent(
            DeepLinkDetected("carousel_banner", deepLink)
        )

        presenter.navigator.openDeeplink(deepLink)
    }
}

class GridClickHandler(
    private val presenter: DashboardFragment,
) : (MagicCellItem) -> Unit {
    override fun invoke(item: MagicCellItem) {
        val analyticsRepository = presenter.viewModel.analyticsRepository
        val magicItem = item.magicItem

        // Every field is copied from the clicked cell's wrapped item, except the category id,
        // which comes from the cell itself.
        analyticsRepository.trackEvent(
            MagicCellItemClicked(
                item.categoryId,
                magicItem.itemId,
                magicItem.category,
                magicItem.communityType,
                magicItem.isFineTunable(),
                magicItem.isFree,
                AnalyticsScreen.FEATURE_LIST,
                magicItem.outputMediaType,
                magicItem.tags,
            )
        )

        // Navigation uses the same FEATURE_LIST screen value as the event above.
        presenter.navigator.openMagicItem(
            item.magicItem,
            AnalyticsScreen.FEATURE_LIST,
        )
    }
}
