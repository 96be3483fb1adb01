/*
 * Converts LocalDateTime values to and from JSON strings for Gson, using the ISO local date-time
 * pattern in both directions so that a value written by serialize parses back to an equal value.
 */
package app.domain.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeSerializer : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    override fun serialize(time: LocalDateTime?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(time?.format(formatter))
    }

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, type: Type?, context: JsonDeserializationContext?): LocalDateTime {
        // Text without a time part, or carrying an offset or zone, does not match
        // ISO_LOCAL_DATE_TIME, so parse throws DateTimeParseException, which is not a
        // JsonParseException.
        return LocalDateTime.parse(jsonElement.asString, formatter)
    }
}
