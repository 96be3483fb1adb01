package mvi

import analytics.AnalyticsBus
import app.analytics.events.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A view model of one state [S], the events [E] dispatched to it and the one-off effects [F] that it
 * sends to its screen (AppStartupViewModel). Each effect goes to one collector; effects sent while
 * nothing collects wait in the channel.
 */
abstract class MVIViewModel<S, E, F>(
    initialState: S,
    val analyticsBus: AnalyticsBus,
) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<S> = mutableState.asStateFlow()

    val effectChannel = Channel<F>(Channel.BUFFERED)
    val effects: Flow<F> = effectChannel.receiveAsFlow()

    private val taggedJobs = HashMap<String, Job>()

    /** [onEvent] sees the event first (its side work), then [handleEvent] reduces it. */
    fun dispatch(event: E) {
        onEvent(event)
        handleEvent(event)
    }

    open fun onEvent(event: E) {}

    open fun handleEvent(event: E) {}

    protected fun updateState(transform: (S) -> S) = mutableState.update(transform)

    /** An effect that is an analytics event is tracked before it is sent. */
    protected fun trackEffect(effect: F) {
        if (effect is AnalyticsEvent) analyticsBus.trackEvent(effect)
    }

    /** A job launched under a tag cancels the one still running under the same tag. */
    protected fun launchTagged(tag: String, block: suspend CoroutineScope.() -> Unit) {
        taggedJobs.remove(tag)?.cancel()
        taggedJobs[tag] = viewModelScope.launch(block = block)
    }

    override fun onCleared() {
        effectChannel.close()
        super.onCleared()
    }
}
