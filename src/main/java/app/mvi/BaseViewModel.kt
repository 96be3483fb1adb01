package app.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events2.AnalyticsBus
import app.media.CacheContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Универсальная MVI-ViewModel с управлением состоянием и событиями аналитики.
 *
 * @param S тип состояния
 * @param E тип аналитического события
 * @param initialState начальное состояние
 * @param analyticsBus шина аналитики
 */
abstract class BaseViewModel<S, E>(
    initialState: S,
    private val analyticsBus: AnalyticsBus<E>
) : ViewModel() {

    /**
     * Inherits viewModelScope's job, so coroutines started here are cancelled with the ViewModel
     * and also carry CacheContextElement.
     */
    protected val scope = CoroutineScope(viewModelScope.coroutineContext + CacheContextElement())

    private val _state = MutableStateFlow(initialState)
    val state = _state.asStateFlow()

    /**
     * BUFFERED lets effects queue while nothing collects. receiveAsFlow delivers each effect to
     * only one collector.
     */
    private val _effect = Channel<UiEvent>(capacity = Channel.BUFFERED)
    val effects = _effect.receiveAsFlow()

    /**
     * onStateUpdated runs before onStateEmitted. Neither call writes _state here.
     */
    fun dispatchState(state: S) {
        onStateUpdated(state)
        onStateEmitted(state)
    }

    protected open fun onEffect(effect: UiEvent) {}

    protected open fun onStateChanged(old: S, new: S) {}

    /**
     * mutation can run more than once if another update wins the compareAndSet race, so it must
     * have no side effects.
     */
    protected fun updateState(mutation: S.() -> S) {
        var current: S
        var new: S
        do {
            current = _state.value
            new = current.mutation()
        } while (!_state.compareAndSet(current, new))
        // Notified once, after the new state has been stored
        onStateChanged(current, new)
    }

    abstract fun onStateUpdated(state: S)

    abstract fun onStateEmitted(state: S)

}
