package app.data.utils

import app.data.impl.api.models.MagicAudioData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * Reads a reel's audio, sent as an object or as a string holding one, through MagicAudioData's
 * JSON constructor; an audio that lacks a field, or is no object, is no audio.
 */
class MagicAudioDataAdapter : JsonDeserializer<MagicAudioData?> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): MagicAudioData? =
        runCatching {
            MagicAudioData(JSONObject(if (json.isJsonPrimitive) json.asString else json.toString()))
        }.getOrNull()
}
