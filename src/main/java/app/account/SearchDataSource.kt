package app.account

import app.analytics.events.Page
import app.data.impl.api.SearchApi
import app.data.impl.api.models.SearchBody
import app.data.impl.api.models.map
import app.data.impl.api.models.toDomain
import app.interop.SearchRepository
import hd.toMagicItem

class SearchDataSource(
    private val searchApi: SearchApi,
) : SearchRepository {
    override suspend fun search(
        query: String,
        page: Int,
        pageSize: Int,
    ): Page {
        val searchPageableResponse = searchApi.search(SearchBody(query, SearchBody.Paging(page, pageSize)))
        val pageableResponse = searchPageableResponse.map { item -> item.toMagicItem() }
        // The third value is total divided by the requested page size, rounded up. A total of 95
        // with a page size of 10 gives 10, and a page size of 0 gives 0.
        return Page(
            pageableResponse.data.items,
            pageableResponse.data.pagination.offset,
            if (pageSize > 0) (pageableResponse.data.pagination.total + pageSize - 1) / pageSize else 0,
            pageableResponse.data.pagination.total,
        )
    }
}
