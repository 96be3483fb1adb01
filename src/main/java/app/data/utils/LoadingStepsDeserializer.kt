package app.data.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads the preparing screen's localized steps, locale -> steps. A locale's steps may be an array
 * or a single string; anything but an object reads as no locales.
 */
class LoadingStepsDeserializer : JsonDeserializer<Map<String, List<String>>> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Map<String, List<String>> {
        if (!json.isJsonObject) return emptyMap()
        return json.asJsonObject.entrySet().associate { (locale, steps) -> locale to steps.strings() }
    }
}
