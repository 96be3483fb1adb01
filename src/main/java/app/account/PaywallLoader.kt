/*
 * Runs loadPaywallsKey for the fixed key and kind inside withIo and reports only whether the
 * returned Result succeeded.
 */
package app.account

import media.withIo

internal class PaywallLoader(
    private val repository: OnboardingRepository,
    private val key: String,
    private val kind: Int,
) {
    suspend fun load(): Boolean {
        return withIo {
            repository.loadPaywallsKey(key, kind)
        }.isSuccess
    }
}
