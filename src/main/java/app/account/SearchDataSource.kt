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
        // The third value is total divided by this page's item count, rounded down. A total of 95
        // with 10 items gives 9, and an empty page gives 0.
        return Page(
            pageableResponse.data.items,
            pageableResponse.data.pagination.offset,
            if (pageableResponse.data.items.size != 0) pageableResponse.data.pagination.total / pageableResponse.data.items.size else 0,
            pageableResponse.data.pagination.total,
        )
    }
}
