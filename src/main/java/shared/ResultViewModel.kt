package shared

import androidx.lifecycle.ViewModel
import app.domain.repositories.AnalyticsRepository

/**
 * A result screen's view model as CallbackReferenceAdapter indexes 8 and 9 call it: its errors are logged, and
 * [load] fetches the result through the loader it is built with.
 */
class ResultViewModel(val analyticsRepository: AnalyticsRepository, private val loader: suspend () -> Unit) : ViewModel() {
    suspend fun load() = loader()
}
