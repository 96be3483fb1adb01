package app.coroutine

import androidx.paging.PagingSource
import app.account.ChatRepository
import app.di.factories.TemplatesPagingViewModel
import app.domain.repositories.AnalyticsRepository
import app.ui.picker.FlagSource

/** The paging sources that the view models' pagers make, chosen by [kind]: 16 the templates of the view model's preset. */
class ActionDispatcher(
    private val viewModel: Any?,
    private val repository: Any?,
    private val analyticsRepository: Any?,
    private val kind: Int,
) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> = when (kind) {
        16 -> FlagSource((viewModel as TemplatesPagingViewModel).templatesPreset, repository as ChatRepository, analyticsRepository as AnalyticsRepository)
        else -> throw IllegalArgumentException("ActionDispatcher has no kind $kind")
    }
}
