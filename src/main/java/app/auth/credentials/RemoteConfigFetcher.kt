/*
 * Fetches one remote config entry from store.firebaseConfig, chosen by caseIndex, and decodes it
 * into a shape that depends on the entry. It emits the result to the collector once per run call.
 * A failed fetch surfaces as an exception from getOrThrow, so run ends without emitting and the
 * caller decides what happens next.
 */
package app.auth.credentials

import app.data.impl.api.models.MagicVideoData
import app.data.impl.config.models.CustomEnvironmentItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the remote config entry selected by [caseIndex] and emits it to [collector].
 */
internal class RemoteConfigFetcher(
    private val collector: FlowCollector<Any?>,
    private val store: RemoteConfigRepository,
    private val caseIndex: Int
) {
    public suspend fun run(): Unit = when (this.caseIndex) {
        // Index 0 emits the fetched JSON map as returned, without decoding its values.
        0 -> collector.emit(store.firebaseConfig.fetchJsonMap("android_experiments").getOrThrow())
        1 -> {
            val fetchJsonMap = store.firebaseConfig.fetchJsonMap("custom_environments").getOrThrow() as Map<String, String>
            // Each value is a JSON string decoded on its own into a CustomEnvironmentItem, and the
            // keys are kept unchanged.
            val destination = fetchJsonMap.mapValues { (_, json) ->
                store.gson.fromJson(json, CustomEnvironmentItem::class.java)
            }
            collector.emit(destination)
        }
        2 -> {
            val fetchJsonMap = store.firebaseConfig.fetchJsonMap("custom_paywall_triggers").getOrThrow() as Map<String, String>
            val destination = fetchJsonMap.mapValues { (_, json) ->
                store.gson.fromJson(json, Map::class.java) as Map<String, String>
            }
            collector.emit(destination)
        }
        3 -> {
            val firebaseConfig = store.firebaseConfig
            // The fetched array is turned into a List before it is emitted.
            collector.emit((firebaseConfig.fetchConfigValue("enabled_experiments", Array<String>::class).getOrThrow() as Array<String>).toList())
        }
        4 -> {
            val firebaseConfig = store.firebaseConfig
            collector.emit((firebaseConfig.fetchConfigValue("magic_video", MagicVideoData::class).getOrThrow()))
        }
        else -> collector.emit(store.firebaseConfig.fetchJsonMap("paywall_triggers").getOrThrow())
    }
}
