// Stand-in: Firebase Remote Config (FirebaseRemoteConfig, its component and settings) under the made-up names that the
// decompiled code uses. No config server can be had here: a fetch brings nothing new, so the values read are those
// kept in the reader's caches (none unless something puts them there).
package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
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
