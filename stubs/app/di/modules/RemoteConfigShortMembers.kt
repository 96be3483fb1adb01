// Stands in for the short member names that app/di/modules/LazyValueSupplier.kt (kind 0) reads a remote config value
// by, in the package of their caller: the config's value reader (f), its lookup of one key (d), the value's string
// (d), and Gson's fromJson with the type first (d).
package app.di.modules

import com.google.gson.Gson
import configvalues.ConfigValue
import configvalues.ConfigValueReader
import remoteconfig.RemoteConfig

internal val RemoteConfig.f: ConfigValueReader
    get() = valueReader

/** The active value of [key] (its read told to the reader's listeners), else its default, else "". */
internal fun ConfigValueReader.d(key: String): ConfigValue {
    val active = ConfigValueReader.readString(activeCache, key)
    if (active != null) {
        notifyRead(key, activeCache.currentConfig())
        return ConfigValue(active)
    }
    return ConfigValue(ConfigValueReader.readString(defaultCache, key) ?: "")
}

internal fun ConfigValue.d(): String = value

internal fun Gson.d(type: Class<*>, json: String): Any? = fromJson(json, type)
