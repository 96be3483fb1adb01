/*
 * Returns the paged dashboard items with one extra header cell when banner data has an entry for
 * the segment's tag. Otherwise it returns them unchanged.
 */
package app.dashboard2

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import app.analytics.events.CategoriesSegment
import app.dashboard.state.DashboardItem
import app.domain.entities.BannersData
import app.home.items.BannerCell

/** Puts the segment's banner, if it supports Android, on top of the paged items. */
class BannerSupportLambda(
    private val segment: CategoriesSegment,
) : suspend (BannersData?, PagingData<DashboardItem>) -> PagingData<DashboardItem> {
    override suspend fun invoke(
        banners: BannersData?,
        pagingData: PagingData<DashboardItem>,
    ): PagingData<DashboardItem> {
        val tag = segment.getTag()
        // If there is no banner data, no banner map, or no entry for this tag, item is null and
        // nothing is inserted.
        val item = banners?.banners?.get(tag)
        if (item != null && item.supportAndroid) {
            // With FULLY_COMPLETE, Paging adds the header only after both the local and the remote
            // source reach the start of the list. A null tag becomes an empty label.
            return pagingData.insertHeaderItem(
                TerminalSeparatorType.FULLY_COMPLETE,
                BannerCell(tag ?: "", item),
            )
        }
        return pagingData
    }
}
