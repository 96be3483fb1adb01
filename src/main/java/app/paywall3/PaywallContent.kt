package app.paywall3

import kotlinx.coroutines.flow.Flow

/**
 * Same shape as PaywallStateSource, except that submit takes a boolean.
 */
interface PaywallContent {
    val value: Flow<Boolean?>

    suspend fun fetch()

    suspend fun submit(override: Boolean)
}

/** The product override source, as the app's modules and the subscription sync name it. */
typealias ProductStateSource = PaywallContent
