package app.di.modules

import configvalues.ConfigValueReader
import kotlin.reflect.KClass

/**
 * Reads [key]'s value of the repository's remote config as [type], from its JSON: the active value first (its read is
 * reported), else the default. A key with neither fails.
 */
class ConfigValueLambda(
    private val repository: RemoteConfigRepository,
    private val key: String,
    private val type: KClass<*>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val reader = repository.remoteConfig.valueReader
        val json = ConfigValueReader.readString(reader.activeCache, key)
            ?.also { reader.notifyRead(key, reader.activeCache.currentConfig()) }
            ?: ConfigValueReader.readString(reader.defaultCache, key)
            ?: throw NoSuchElementException("No remote config value for $key")
        return repository.gson.fromJson(json, type.java)
    }
}
