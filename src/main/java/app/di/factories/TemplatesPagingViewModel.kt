package app.di.factories

import app.coroutine.ActionDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.domain.entities.TemplatesPreset
import app.domain.repositories.AnalyticsRepository
import app.account.ChatRepository

/**
 * Paging ViewModel that provides the paged templates of the current template preset.
 */
class TemplatesPagingViewModel(
    val templatesPreset: TemplatesPreset,
    aiChatRepository: ChatRepository,
    analyticsRepository: AnalyticsRepository
) : ViewModel() {

    /**
     * The paging data flow, cached in viewModelScope.
     * Page size is the preset's page size, or 20 when it is not positive.
     */
    @Suppress("UNCHECKED_CAST")
    val pagingData = Pager(
        config = (templatesPreset.perPage.takeIf { it > 0 } ?: 20).let { pageSize ->
            PagingConfig(
                pageSize = pageSize,
                initialLoadSize = pageSize
            )
        },
        pagingSourceFactory = ActionDispatcher(this, aiChatRepository, analyticsRepository, 16) as () -> PagingSource<Int, Any>
    ).flow.cachedIn(viewModelScope)
}
