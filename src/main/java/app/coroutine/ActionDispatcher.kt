package app.coroutine

import app.account.ChatRepository
import app.di.factories.TemplatesPagingViewModel
import app.domain.repositories.AnalyticsRepository
import app.ui.picker.FlagSource

/**
 * The actions of merged lambdas with three captures, chosen by [kind]: 16 the paging source of the templates of the view
 * model's preset (TemplatesPagingViewModel's pager). Other kinds are their callers' to add.
 */
class ActionDispatcher(
    private val viewModel: Any?,
    private val repository: Any?,
    private val analyticsRepository: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        16 -> FlagSource((viewModel as TemplatesPagingViewModel).templatesPreset, repository as ChatRepository, analyticsRepository as AnalyticsRepository)
        else -> throw IllegalArgumentException("ActionDispatcher has no kind $kind")
    }
}
