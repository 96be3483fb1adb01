package app.interop

import app.analytics.events.Page

/** Search over the app's items, a page at a time. */
interface SearchRepository {
    suspend fun search(query: String, page: Int, pageSize: Int): Page
}
