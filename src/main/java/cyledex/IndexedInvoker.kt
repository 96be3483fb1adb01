/*
 * Forwards each AIProfile to content, together with the current value of indexState read at call
 * time, so the index always reflects the latest state.
 */
package cyledex

import androidx.compose.runtime.MutableIntState

import app.analytics.events.AIProfile

class IndexedInvoker(
    private val content: Function2<*, *, *>,
    private val indexState: MutableIntState,
    private val kind: Int,
) : Function1<AIProfile, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(profile: AIProfile) {
        (content as Function2<Int, AIProfile, Any?>).invoke(indexState.intValue, profile)
    }
}
