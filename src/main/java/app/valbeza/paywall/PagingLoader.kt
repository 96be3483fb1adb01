/*
 * Loads one page of rows by wrapping a SQL query in a LIMIT/OFFSET subquery, where keys are row
 * offsets and totalCount is a row count the caller supplies. The hint type picks the start offset
 * and page size, the executor runs the wrapped query, and the previous and next keys and the
 * counts before and after come from the start offset and the number of rows returned.
 */
package app.valbeza.paywall

import app.room.multiinstance.SqlQuery
import db.SqlExecutor
import kotlin.math.max
import kotlin.math.min
import paging.AppendHint
import paging.KeyedHint
import paging.LoadParamsOffset
import paging.PagedResult
import paging.PrependHint

abstract class PagingLoader {
    companion object {
        @JvmStatic
        suspend fun <T> loadPage(
            params: KeyedHint,
            query: SqlQuery,
            totalCount: Int,
            executor: SqlExecutor<T>
        ): PagedResult<T> {
            // A null key starts at offset 0.
            val requestedInitialKey = params.key ?: 0
            // A prepend cannot reach before row 0, so it loads at most key rows: key=5, size=10
            // loads 5.
            val requestedLoadSize = when (params) {
                is PrependHint -> min(requestedInitialKey, params.size)
                else -> params.size
            }
            // An offset load near the end is pulled back so a full page fits (total=100, size=10,
            // key=95 starts at 90); a prepend starts size rows before the key, floored at 0; an
            // append starts at the key.
            val safeKey = when (params) {
                is LoadParamsOffset -> when {
                    requestedInitialKey >= totalCount - params.size ->
                        max(0, totalCount - params.size)
                    else -> requestedInitialKey
                }
                is PrependHint -> when {
                    requestedInitialKey < params.size -> 0
                    else -> requestedInitialKey - params.size
                }
                is AppendHint -> requestedInitialKey
            }
            // Only the count given to the executor is trimmed; the SQL LIMIT keeps
            // requestedLoadSize. An append with key=20, size=10 and total=25 gives 5.
            val actualLoadSize = when {
                // Handle load beyond end of data
                safeKey + requestedLoadSize > totalCount -> totalCount - safeKey
                else -> requestedLoadSize
            }
            val sublistQuery = SqlQuery("SELECT * FROM ( ${query.sql} ) LIMIT $requestedLoadSize OFFSET $safeKey", query.args)
            val data = executor(sublistQuery, actualLoadSize)
            val nextSafeKey = safeKey + data.size
            // In that append case 5 rows return, fewer than 10, so nextKey is null; a prepend with
            // key=5, size=10 gets 5 of 5 rows and offers 5.
            val keyForNext = when {
                data.isEmpty() -> null
                // Only offer a next key after a full page that did not reach the end
                requestedLoadSize <= data.size && nextSafeKey < totalCount -> nextSafeKey
                else -> null
            }
            // itemsAfter is floored at 0 in case the returned rows run past totalCount.
            return PagedResult(
                data = data,
                prevKey = when {
                    // prevKey is the start offset itself, so a page starting at row 0 or returning
                    // no rows offers no earlier page.
                    safeKey <= 0 || data.isEmpty() -> null
                    else -> safeKey
                },
                nextKey = keyForNext,
                itemsBefore = safeKey,
                itemsAfter = max(0, totalCount - nextSafeKey)
            )
        }
    }
}
