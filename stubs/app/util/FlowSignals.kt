// Stands in for kotlinx.coroutines' send of a one-off signal as the decompiled code calls it, the value first, then the
// channel or flow, then the continuation (app.ui.magic.InputValidationSuspend: the magic detail's navigation signal
// after the paywall event): the value is handed on without suspending, to a channel (trySend), a shared flow
// (tryEmit) or a state flow (its value); the result is Unit.
package app.util

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object FlowSignals {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun send(value: Any?, target: Any?, continuation: Any?): Any? {
        when (target) {
            is MutableStateFlow<*> -> (target as MutableStateFlow<Any?>).value = value
            is MutableSharedFlow<*> -> (target as MutableSharedFlow<Any?>).tryEmit(value)
            is SendChannel<*> -> (target as SendChannel<Any?>).trySend(value)
            else -> throw IllegalArgumentException("not a channel or flow: $target")
        }
        return Unit
    }
}
