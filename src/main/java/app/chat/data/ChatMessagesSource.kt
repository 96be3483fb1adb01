package app.chat.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.RoomRawQuery
import app.chat.entity.AiChatMessageEntity
import ed.ChatDao

/**
 * The chat's stored messages, page by page, in the order of [query] (newest first, as the dao reads them), for the
 * tables [tables]; a change of the dao's rows ends this generation so that the pager loads a fresh one.
 */
class ChatMessagesSource(
    val query: RoomRawQuery,
    private val dao: ChatDao,
    val db: ChatDao,
    val tables: Array<String>,
) : PagingSource<Int, AiChatMessageEntity>() {

    private val generation = dao.changes.value

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AiChatMessageEntity> {
        if (dao.changes.value != generation) invalidate()
        val key = params.key ?: 0
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        val rows = dao.getAll()
        val page = rows.drop(offset).take(limit)
        return LoadResult.Page(
            data = page,
            prevKey = if (offset == 0) null else offset,
            nextKey = if (offset + page.size >= rows.size) null else offset + page.size,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, AiChatMessageEntity>): Int? =
        state.anchorPosition?.let { anchor -> maxOf(0, anchor - state.config.initialLoadSize / 2) }
}
