/*
 * Fetches one remote config value, chosen by an integer kind, through repository.firebaseConfig
 * and emits it into the given flow collector. The kind selects both the config key and the class
 * the value is decoded into. The fetch result is unwrapped before emitting, so nothing reaches the
 * collector when the fetch fails.
 */
package app.auth.credentials

import app.data.impl.api.models.AndroidReleaseConfig
import app.data.impl.api.models.BannersCarouselData
import app.data.impl.api.models.MetaConfig
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigEmitter(
    private val kind: Int,
    private val collector: FlowCollector<Any?>,
    private val repository: RemoteConfigRepository,
) {
    // Fetches the config value for this kind and emits it; a failed fetch is rethrown.
    suspend fun emit() {
        when (kind) {
            0 -> {
                val value = repository.firebaseConfig.fetchConfigValue(
                    key = "android_release",
                    clazz = AndroidReleaseConfig::class,
                ).getOrThrow()
                collector.emit(value)
            }
            1 -> {
                val value = repository.firebaseConfig.fetchConfigValue(
                    key = "remote_banners",
                    clazz = BannersCarouselData::class,
                ).getOrThrow()
                collector.emit(value)
            }
            else -> {
                val value = repository.firebaseConfig.fetchConfigValue(
                    key = "meta",
                    clazz = MetaConfig::class,
                ).getOrThrow()
                collector.emit(value)
            }
        }
    }
}
