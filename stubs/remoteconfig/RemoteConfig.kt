// Stand-in: Firebase Remote Config (FirebaseRemoteConfig, its component and settings) under the made-up names that the
// decompiled code uses. No config server can be had here: a fetch brings nothing new, so the values read are those
// kept in the reader's caches: the data file's (values.json beside this file, which load() activates) and any that a
// test puts there.
package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import configvalues.ConfigValueReader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** One namespace's config: its values (through [valueReader]), its settings, and the executor its work runs on. */
class RemoteConfig {
    val executor: Executor = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }
    val valueReader = ConfigValueReader()

    @Volatile
    var configSettings: ConfigSettings? = null
        private set

    fun setConfigSettings(settings: ConfigSettings) {
        configSettings = settings
    }

    /** Fetches and activates the server's values: with no server, it completes at once and the values stay. */
    fun fetch(): Task<Void?> = Tasks.forResult(null)

    private val loaded = ConcurrentHashMap<String, String>()

    /**
     * Activates the values of the data file [resource] beside this class, as a fetch from the config server would: each
     * key's value as the server keeps it, a JSON string as its text, any other JSON value as written. [unload] takes
     * them back.
     */
    @JvmOverloads
    fun load(resource: String = "values.json"): RemoteConfig {
        val text = RemoteConfig::class.java.getResourceAsStream(resource)!!.reader().use { it.readText() }
        JsonParser.parseString(text).asJsonObject.entrySet().forEach { (key, value) ->
            loaded[key] = if (value.isJsonPrimitive && value.asJsonPrimitive.isString) value.asString else value.toString()
        }
        valueReader.activeCache.values.putAll(loaded)
        return this
    }

    /** Takes back the active values that [load] gave, those that nothing has changed since. */
    fun unload() {
        loaded.forEach { (key, value) -> valueReader.activeCache.values.remove(key, value) }
        loaded.clear()
    }
}

/** The Remote Config component: one [RemoteConfig] a namespace ("firebase" is the app's). */
class RemoteConfigSource {
    private val configs = ConcurrentHashMap<String, RemoteConfig>()

    fun get(namespace: String): RemoteConfig = configs.getOrPut(namespace) { RemoteConfig() }
}

/** The settings a config is given: the fetch timeout and the minimum interval between fetches, in seconds. */
class ConfigSettings(flags: Int) {
    var fetchTimeout: Long = 0
    var fetchInterval: Long = 0
}

class ConfigSettingsBuilder {
    var fetchTimeout: Long = 60
    var fetchInterval: Long = 12 * 60 * 60
}
