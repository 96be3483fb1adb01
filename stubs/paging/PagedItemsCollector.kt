// Stand-in: paging-compose's collectAsLazyPagingItems as a merged composable lambda calls it, with its composer passed
// by hand, under the made-up name paging.PagedItemsCollector; the items come as app.paging.CommunityController.
package paging

import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.paging.CommunityController
import composehelp.call
import kotlinx.coroutines.flow.Flow

object PagedItemsCollector {
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<PagingData<*>>, composer: Composer): CommunityController {
        lateinit var items: LazyPagingItems<*>
        call(composer) { items = (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems() }
        return CommunityController(items)
    }
}
