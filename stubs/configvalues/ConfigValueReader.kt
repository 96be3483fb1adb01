// Stand-in: Firebase Remote Config's value reader (its active and default caches) under the made-up name that the
// decompiled code uses.
package configvalues

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/** One cache of config values by key. */
class ConfigCache {
    val values = ConcurrentHashMap<String, String>()

    fun currentConfig(): Map<String, String> = values.toMap()
}

/** Reads a value from the active (fetched) values, else from the defaults. */
class ConfigValueReader {
    val activeCache = ConfigCache()
    val defaultCache = ConfigCache()

    /** Tells the read's listeners (personalization) which active value was read: none listen here. */
    fun notifyRead(key: String, config: Map<String, String>) = Unit

    companion object {
        @JvmStatic
        fun readString(cache: ConfigCache, key: String): String? = cache.values[key]

        @JvmStatic
        fun logMissing(key: String, type: String) {
            Log.w("FirebaseRemoteConfig", "No value of type '$type' exists for parameter key '$key'.")
        }
    }
}
