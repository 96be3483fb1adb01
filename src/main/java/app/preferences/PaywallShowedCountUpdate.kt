/*
 * Gives back the app preferences with the paywall shown count replaced by the given value.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class PaywallShowedCountUpdate(private val paywallShowedCount: Int): suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(proto: AppPreferencesProto): AppPreferencesProto = proto.copy {
        // Without the label this would assign the builder field to itself.
        paywallShowedCount = this@PaywallShowedCountUpdate.paywallShowedCount
    }
}
