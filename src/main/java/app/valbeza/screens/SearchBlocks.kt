package app.valbeza.screens

import app.interop.SearchRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The search screen's remote-search switch (completion, owner, kind): kind 1 gives whether the remote search is off. */
class RemoteSearchBlock(completion: Continuation<*>?, private val owner: Any?, private val kind: Int) :
    suspend (FlowCollector<Boolean>, Boolean?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, disabled: Boolean?) = when (kind) {
        1 -> collector.emit(disabled == true)
        else -> throw IllegalStateException("no kind $kind")
    }
}

/**
 * The search screen's suggestions (completion, repository, owner, kind): kind 0 gives the first page that the
 * repository finds for the search input; a blank input suggests nothing.
 */
class SearchSuggestionsBlock(
    completion: Continuation<*>?,
    private val searchRepository: SearchRepository,
    private val owner: Any?,
    private val kind: Int,
) : suspend (FlowCollector<List<Any>>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Any>>, input: String) = when (kind) {
        0 -> collector.emit(if (input.isBlank()) emptyList() else searchRepository.search(input.trim(), 1, PAGE_SIZE).items)
        else -> throw IllegalStateException("no kind $kind")
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
