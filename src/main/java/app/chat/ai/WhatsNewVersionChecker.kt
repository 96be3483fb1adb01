/*
 * Decides whether to show the what's-new screen. It waits up to five seconds for a remote
 * whatsNewScreen configuration, then compares the stored app version against the configured
 * version. When the stored version is older, it records the configured version in preferences and
 * returns the configuration. On timeout, with no stored version, or when the stored version is not
 * older, it returns null.
 */
package app.chat.ai

import app.account.ApplicationPropertiesLoader
import app.account.ProfileStateHolder
import app.analytics.events.WhatsNewConfiguration2
import app.preferences.WhatsNewVersionSetter
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import util.compareVersions

internal class WhatsNewVersionChecker(
    private val whatsNewRepository: ProfileStateHolder,
    applicationPropertiesRepository: ApplicationPropertiesLoader,
) {
    private val appVersionFlow = whatsNewRepository
        .stateFlow

    /**
     * mapNotNull skips property snapshots without a whatsNewScreen, so first() waits for one that
     * has it.
     */
    private val versionFlow = applicationPropertiesRepository
        .propertiesRepository
        .asStateFlow()
        .mapNotNull {
            it.whatsNewScreen
        }

    suspend fun fetchWhatsNew(): WhatsNewConfiguration2? {

        val hc = withTimeoutOrNull(5000) {
            versionFlow.first()
        }
        if (hc != null) {
            val version = hc.version
            val appVersion = appVersionFlow.value
            if (appVersion != null) {
                val compareResult = appVersion.compareVersions(
                    version = version,
                )
                // A negative comparison means the stored app version is older than the configured
                // one.
                if (compareResult < 0) {
                    whatsNewRepository
                        .preferenceStore
                        .edit(
                            WhatsNewVersionSetter(version, null)
                        )
                    return hc
                }
            }
        }
        return null
    }
}
