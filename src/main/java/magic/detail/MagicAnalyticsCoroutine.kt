/*
 * Extension functions on the detail ViewModel that report draft-failed-generation events in
 * viewModelScope, attaching the first non-null coin balance, the template id and the event id.
 */
package magic.detail

import androidx.lifecycle.viewModelScope
import app.analytics.events.DraftFailedGenerationClosed
import app.analytics.events.DraftFailedGenerationShowed
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import media.Coroutines

fun MagicDetailViewModel.trackDraftFailedGenerationClosed() {
    // NonCancellable lets the event still be sent after the ViewModel is cleared, since the
    // fragment navigates up right after calling this.
    viewModelScope.launch(NonCancellable) {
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
 * Coins are refreshed in their own coroutine, while the event is tracked once a balance is available.
 */
fun MagicDetailViewModel.trackDraftFailedGenerationShowed() {
    viewModelScope.launch {
        Coroutines.runSafely {
            coinsRepository.refreshCoins()
        }
    }
    viewModelScope.launch {
        analyticsRepository.trackEvent(
            DraftFailedGenerationShowed(
                coinsFlow.first(),
                magic.templateId.toString(),
                magic.eventId
            )
        )
    }
}
