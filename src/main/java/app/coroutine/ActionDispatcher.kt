package app.coroutine

import app.account.ChatRepository
import app.di.factories.TemplatesPagingViewModel
import app.domain.repositories.AnalyticsRepository
import app.ui.picker.FlagSource
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The actions of merged lambdas with three captures, chosen by [kind]: 16 the paging source of the templates of the view
 * model's preset (TemplatesPagingViewModel's pager); 20 a partially expanded modal sheet's expand action (LazyGridLambda's
 * accessibility action: the sheet expands when its state lets it, and the action counts as handled). Other kinds are
 * their callers' to add.
 */
class ActionDispatcher(
    private val viewModel: Any?,
    private val repository: Any?,
    private val analyticsRepository: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        16 -> FlagSource((viewModel as TemplatesPagingViewModel).templatesPreset, repository as ChatRepository, analyticsRepository as AnalyticsRepository)
        20 -> {
            val sheetState = viewModel as SheetState
            if (sheetState.confirmValueChange(SheetValue.Expanded)) {
                (repository as CoroutineScope).launch { sheetState.expand() }
            }
            true
        }
        else -> throw IllegalArgumentException("ActionDispatcher has no kind $kind")
    }
}
