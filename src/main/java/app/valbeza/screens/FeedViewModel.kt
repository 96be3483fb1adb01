package app.valbeza.screens

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of SuspendBlock's kind 13, for a feed that this version names there but doesn't hold: for each
 * value of [source] its [query] runs, the latest one's results kept in [results].
 */
abstract class FeedViewModel : ViewModel() {
    abstract val source: Flow<Any?>
    val results = MutableStateFlow<Any?>(null)

    abstract fun query(value: Any?): Flow<Any?>
}

/** SuspendBlock's kind 13 (kind 0): the feed's query for a value of its source. */
class LatestTransform(completion: Continuation<*>?, private val owner: FeedViewModel, private val kind: Int) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = owner.query(value)
}
