package app.ui.compose

import app.aiprofile.viewmodel.UiStateScreen
import app.valbeza.screens.FeedViewModel
import app.zalsano.SessionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import m2.BackgroundTask

/**
 * What SuspendBlock's kinds do with each value they collect, chosen by [kind]: 3, 4, 6, 7 and 24 show a screen's UI
 * state on that screen ([target]); 15 keeps the feed's latest query result and 17 the session's combined state in
 * their view models; 18 runs the background task in the scope that SuspendBlock's kind 3 opens.
 */
class StateHandler(private val target: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            15 -> (target as FeedViewModel).results.value = value
            17 -> (target as SessionViewModel).state.value = value
            18 -> (target as BackgroundTask).run(value as CoroutineScope)
            else -> (target as UiStateScreen).render(value)
        }
    }
}
