package app.ui.picker

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.account.ChatRepository
import app.account.SimilarShotsRepository
import app.domain.entities.TemplatesPreset
import app.domain.repositories.AnalyticsRepository
import app.interop.SearchRepository
import kotlin.coroutines.cancellation.CancellationException

/**
 * The paged lists that the picker's screens show, from the repository [e] for the key [c]: a search's results (the
 * query, pages from 1), the shots similar to one (its id, offsets from 0) or a templates preset's templates (the
 * preset, pages from 1). A failed page is logged and handed to Paging as its error.
 */
class FlagSource private constructor(
    @JvmField val c: Any,
    @JvmField val e: Any,
    private val analyticsRepository: AnalyticsRepository,
) : PagingSource<Int, Any>() {

    constructor(query: String, searchRepository: SearchRepository, analyticsRepository: AnalyticsRepository) :
        this(query as Any, searchRepository, analyticsRepository)

    constructor(itemId: String, similarShotsRepository: SimilarShotsRepository, analyticsRepository: AnalyticsRepository) :
        this(itemId as Any, similarShotsRepository, analyticsRepository)

    constructor(templatesPreset: TemplatesPreset, chatRepository: ChatRepository, analyticsRepository: AnalyticsRepository) :
        this(templatesPreset as Any, chatRepository, analyticsRepository)

    /** Pages count from 1; the similar shots' keys are offsets, from 0. */
    private val firstKey get() = if (e is SimilarShotsRepository) 0 else 1

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val key = params.key ?: firstKey
        return try {
            when (val repository = e) {
                is SearchRepository -> {
                    val page = repository.search(c as String, key, params.loadSize)
                    LoadResult.Page(page.items, if (key > 1) key - 1 else null, if (key < page.totalPages) key + 1 else null)
                }
                is SimilarShotsRepository -> {
                    val page = repository.loadSimilarShots(c as String, params.loadSize, key)
                    LoadResult.Page(page.items, null, if (page.hasMore) page.nextOffset else null)
                }
                else -> {
                    val preset = (repository as ChatRepository).getTemplatesPreset((c as TemplatesPreset).path, key, params.loadSize)
                    LoadResult.Page(preset.templates, if (key > 1) key - 1 else null, if (key < preset.totalPages) key + 1 else null)
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            analyticsRepository.logError(error.message, error)
            LoadResult.Error(error)
        }
    }

    /** The templates preset's load, as its resumed frame (app.di.factories.ResumeContinuation) re-enters it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun process(params: Any?): Any = load(params as LoadParams<Int>)

    /** The search's load, as its resumed frame (app.valbeza.screens.ApplyContinuation) re-enters it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun apply(params: Any?): Any = load(params as LoadParams<Int>)

    /** The similar shots' load, as its resumed frame (app.zalsano.SourceContinuation) re-enters it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun read(params: Any?): Any = load(params as LoadParams<Int>)
}
