package app.di.modules

import kotlin.reflect.KClass

/**
 * Where remote config values come from: a value read as [clazz], or an entry read as a map of
 * JSON strings; a failed read comes back as a failed Result.
 */
interface ConfigSource {
    suspend fun fetchConfigValue(key: String, clazz: KClass<*>): Result<Any?>

    suspend fun fetchJsonMap(key: String): Result<Any?>
}
