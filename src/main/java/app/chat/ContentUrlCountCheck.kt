/*
 * Both ViewModel extensions guard paging through a message's content. Each works out a limit,
 * checks the generation limit for the event and the index, then launches the load or posts a
 * paywall event to errorState.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.chat.message.ChatUiModel
import app.media.Event
import app.viewer.MediaState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun ChatViewModel.requestMoreContent(
	message: ChatUiModel,
	eventId: String,
	messageIndex: Int
) {
	// Active accounts may reach every content url. Other accounts are capped by paymentState, so
	// with paymentState 2, index 2 fails and triggers the paywall.
	val contentUrlCount = if (accountStatus.value == AccountStatus.ACTIVE) {
		message.content.contentUrls.size
	} else {
		paymentState.value
	}
	if (generationLimitChecker.canGenerate(eventId) && messageIndex < contentUrlCount) {
		// Only the "more" path marks the message in progress, and it does so before launching the
		// load.
		message.state.value = MediaState.IN_PROGRESS
		// The load is launched and not awaited, so this function returns at once.
		viewModelScope.launch { loadMoreContent(message, messageIndex) }
	} else {
		errorState.value = Event(PaywallTrigger.MORE_CONTENT)
	}
}

internal suspend fun ChatViewModel.requestNextContent(
	message: ChatUiModel,
	eventId: String,
	messageIndex: Int
) {
	val contentUrlCount = if (accountStatus.value == AccountStatus.ACTIVE) {
		message.content.contentUrls.size
	} else {
		paymentState.value
	}
	if (generationLimitChecker.canGenerate(eventId) && messageIndex < contentUrlCount) {
		// Runs on the Main dispatcher.
		viewModelScope.launch(Dispatchers.Main) { loadNextContent(message, messageIndex) }
	} else {
		errorState.value = Event(PaywallTrigger.NEXT_CONTENT)
	}
}
