package app.paywall3

import kotlinx.coroutines.flow.Flow

/**
 * Unlike the other sources, submit takes an int count.
 */
interface RetryStateSource {
    val value: Flow<Int?>

    suspend fun fetch()

    suspend fun submit(count: Int)
}
