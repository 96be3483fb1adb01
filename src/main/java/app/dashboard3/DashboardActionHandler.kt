/*
 * Handles three kinds of dashboard taps, with the kind fixed at construction: kind 0 gets a
 * deeplink string, kind 1 a ValbeTor, and any other kind a MagicCellItem. Each branch first tracks
 * an analytics event through the host fragment's view model and then navigates with the host's
 * navigator.
 */
package app.dashboard3

import app.analytics.events.ValbeTorViewed
import app.analytics.events.DeepLinkDetected
import app.analytics.events.MagicCellItemClicked
import app.analytics.events.MainMedia
import app.analytics.events.UserFlow
import dashboard.MagicCellItem
import app.domain.entities.ValbeTor
import app.navigation.ChatRouter
import app.navigation.openMagicItem

class DashboardActionHandler(
    private val host: DashboardFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The argument must be a String here, because the unchecked cast throws for any
                // other value.
                val deeplink = p1 as String
                host.viewModel.analyticsRepository.track(DeepLinkDetected("carousel_banner", deeplink))
                (host.navigator() as ChatRouter).openDeeplink(deeplink)
            }
            // Kind 1 is an auto remix. It is opened in the viewer on its main media (MainMedia's key).
            1 -> {
                val valbeTor = p1 as ValbeTor
                host.viewModel.analyticsRepository.track(ValbeTorViewed(valbeTor.magic))
                // openViewer is called on a ChatRouter, so the cast throws if the host's navigator
                // is anything else.
                val navigator = host.navigator()
                val magic = valbeTor.magic
                val source = MainMedia.key
                (navigator as ChatRouter).openViewer(source, magic)
            }
            else -> {
                val cell = p1 as MagicCellItem
                val item = cell.magicItem
                // The same FEATURE_LIST flow goes to both the click event and openMagicItem, so
                // analytics and navigation record the same entry point.
                val flow = UserFlow.FEATURE_LIST
                host.viewModel.analyticsRepository.track(
                    MagicCellItemClicked(
                        cell.categoryId,
                        item.itemId,
                        item.category,
                        item.communityType,
                        item.isFineTunable(),
                        item.isFree,
                        flow,
                        item.outputMediaType,
                        item.tags,
                    )
                )
                host.navigator().openMagicItem(cell.magicItem, flow)
            }
        }
    }
}
