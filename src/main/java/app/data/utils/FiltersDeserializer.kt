package app.data.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a remote-config filter, an object from keys to the values they accept, into key -> value
 * set. A value may be one string or an array of strings; anything but an object reads as null.
 */
class FiltersDeserializer : JsonDeserializer<Map<String, Set<String>>?> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Map<String, Set<String>>? {
        if (!json.isJsonObject) return null
        return json.asJsonObject.entrySet().associate { (key, value) -> key to value.strings().toSet() }
    }
}

/** A string, or the strings of an array; null and other values give none. */
internal fun JsonElement.strings(): List<String> = when {
    isJsonArray -> asJsonArray.filter { it.isJsonPrimitive }.map { it.asString }
    isJsonPrimitive -> listOf(asString)
    else -> emptyList()
}
