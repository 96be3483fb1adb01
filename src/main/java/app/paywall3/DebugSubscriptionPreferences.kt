/*
 * Keeps a subscription status as text in the paywallOnboarding field of the app preferences store
 * and serves it as a PaywallStateSource: value streams the text, fetch clears it to null, and
 * submit writes a new status.
 */
package app.paywall3

import app.analytics.events.Flag
import app.chat.components.subscriptionStatusToString
import app.preferences.AppPreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class DebugSubscriptionPreferences(
    private val debugPreferencesDataStore: AppPreferencesRepository
) : PaywallStateSource {

    override val value: Flow<String?> = debugPreferencesDataStore.data
        .map { it.paywallOnboarding }

    override suspend fun fetch() {
        debugPreferencesDataStore.updateData {
            it.copy(paywallOnboarding = null)
        }
    }

    override suspend fun submit(subscription: Flag) {
        // The Flag is converted to its string form before the store update, so readers of value
        // get text rather than a Flag.
        val status = subscriptionStatusToString(subscription)
        debugPreferencesDataStore.updateData {
            it.copy(paywallOnboarding = status)
        }
    }
}
