package app.di.modules

import configvalues.ConfigValueReader
import kotlin.reflect.KClass

/** Reads [key] from the remote config (active values first, then defaults) as a JSON value of [valueType]. */
class ConfigValueLambda(
    val repository: RemoteConfigRepository, val key: String, val valueType: KClass<*>, val id: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        val reader = repository.remoteConfig.valueReader
        var json = ConfigValueReader.readString(reader.activeCache, key)
        if (json != null) {
            reader.notifyRead(key, reader.activeCache.currentConfig())
        } else {
            json = ConfigValueReader.readString(reader.defaultCache, key)
            if (json == null) {
                ConfigValueReader.logMissing(key, "String")
                json = ""
            }
        }
        return repository.gson.fromJson(json, valueType.java)
    }
}
