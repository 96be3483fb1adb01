package magic.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.DraftsRepository
import app.analytics.events.MainMediaType
import app.domain.entities.Magic
import app.domain.repositories.AnalyticsRepository
import coins.CoinsRepository
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class MagicDetailViewModel(
    val magic: Magic,
    val analyticsRepository: AnalyticsRepository,
    val draftsRepository: DraftsRepository,
    val coinsRepository: CoinsRepository,
) : ViewModel() {
    val isVideo = magic.isVideo
    val mediaUri = magic.mediaUri(MainMediaType)

    /**
     * States without a balance (loading, failed) are skipped, so first() waits for a real amount.
     */
    val coinsFlow = coinsRepository.coinsState
        .mapNotNull { it.balance }

    /**
     * Submits the given magic, not necessarily the constructor one; the screen is left at once, so
     * the submit runs on when the ViewModel is cleared.
     */
    fun submit(magic: Magic) {
        viewModelScope.launch(NonCancellable) {
            draftsRepository.submit(magic)
        }
    }
}
