package app.interop

import kotlinx.coroutines.flow.StateFlow

/** The in-app review state: how often a review was turned down, whether one was given, and the excluded item ids. */
interface AppReviewRepository {
    val countState: StateFlow<Int>
    val flagState: StateFlow<Boolean>
    val readonlyState: StateFlow<List<Any>>
    fun refresh()
    fun clearState()
}
