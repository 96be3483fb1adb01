package chatscreen

import androidx.lifecycle.ViewModel
import app.chat.message.ChatUiEvent
import app.domain.repositories.AnalyticsRepository

/**
 * The chat screen's view model as ProcessingSwitchLambda's kinds 20 and 21 call it, which this version names there but
 * doesn't hold: its analytics, and the screen's events (a microphone tap with the permission's state).
 */
abstract class ChatViewModel : ViewModel() {
    abstract val analytics: AnalyticsRepository

    abstract fun onEvent(event: ChatUiEvent)
}
