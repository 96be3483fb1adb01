package app.chat.ai

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of [FlowFactory]'s flow (the debug panel's visibility): it emits false, since the debug
 * panel and its payment overrides are not part of this build.
 */
class ProfileUpdateCollector(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(false)
    }
}
