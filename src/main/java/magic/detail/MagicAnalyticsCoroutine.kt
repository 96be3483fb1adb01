package magic.detail

import androidx.lifecycle.viewModelScope
import app.analytics.events.DraftFailedGenerationClosed
import app.analytics.events.DraftFailedGenerationShowed
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import media.Coroutines

fun MagicDetailViewModel.trackDraftFailedGenerationClosed() {
    // coinsFlow.first() suspends until a non-null coin amount arrives.
    viewModelScope.launch {
        analyticsRepository.trackEvent(
            DraftFailedGenerationClosed(
                coinsFlow.first(),
                magic.templateId.toString(),
                magic.eventId
            )
        )
    }
}

/**
 * The event is tracked first, then coins are refreshed in the same coroutine.
 */
fun MagicDetailViewModel.trackDraftFailedGenerationShowed() {
    viewModelScope.launch {
        analyticsRepository.trackEvent(
            DraftFailedGenerationShowed(
                coinsFlow.first(),
                magic.templateId.toString(),
                magic.eventId
            )
        )
        Coroutines.runSafely {
            coinsRepository.refreshCoins()
        }
    }
}
