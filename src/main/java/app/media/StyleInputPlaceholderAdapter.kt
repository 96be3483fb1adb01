/*
 * Converts StyleInputPlaceholder values to and from Gson JSON objects. serialize writes a type tag
 * and the shared fields, and hands constraints to the Gson context. deserialize reads the same
 * keys back, fills defaults for missing ones and builds the subtype the tag names.
 */
package app.media

import app.analytics.events.InputConstraints
import app.domain.entities.StyleInputPlaceholder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

// Writes the concrete subtype under "__type" and picks it again when reading.
class StyleInputPlaceholderAdapter : JsonSerializer<StyleInputPlaceholder>,
    JsonDeserializer<StyleInputPlaceholder> {

    override fun serialize(src: StyleInputPlaceholder, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val obj = JsonObject()
        // simpleName of a nested subtype such as StyleInputPlaceholder.Video is just "Video",
        // which is the string the when branches in deserialize match.
        obj.addProperty("__type", src::class.simpleName)
        obj.addProperty("id", src.id)
        obj.addProperty("title", src.title)
        obj.addProperty("default_url", src.defaultUrl)
        obj.addProperty("description", src.description)
        obj.add("required",JsonPrimitive(src.required))
        obj.addProperty("weight", src.weight)
        obj.add("constraints", context.serialize(src.constraints))
        return obj
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): StyleInputPlaceholder {
        val obj = json.asJsonObject
        val type = obj["__type"]?.asString
        // A missing id becomes an empty string, and a missing required flag becomes false.
        val id = obj["id"]?.asString ?: ""
        val title = obj["title"]?.asString
        val defaultUrl = obj["default_url"]?.asString
        val description = obj["description"]?.asString
        val required = obj["required"]?.asBoolean ?: false
        // Weight stays nullable here so each subtype can apply its own default below: Video 2,
        // AiProfile 1, Photo 3.
        val weight = obj["weight"]?.asInt
        val constraints = context.deserialize<InputConstraints>(obj["constraints"], InputConstraints::class.java)
        // Any other tag, including a missing one, yields a Photo.
        return when (type) {
            "Video"    -> StyleInputPlaceholder.Video(id, title, description, defaultUrl, required, constraints, weight ?: 2)
            "AiProfile"-> StyleInputPlaceholder.AiProfile(id, title, description, defaultUrl, required, constraints, weight ?: 1)
            else       -> StyleInputPlaceholder.Photo(id, title, description, defaultUrl, required, constraints, weight ?: 3)
        }
    }
}
