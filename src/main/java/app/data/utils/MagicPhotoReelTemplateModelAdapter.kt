package app.data.utils

import app.data.impl.api.models.PhotoReelTemplateModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.lang.reflect.Type

/**
 * Reads a photo reel template sent as an object or as a string holding one; a blank or unreadable
 * value is no template.
 */
class MagicPhotoReelTemplateModelAdapter : JsonDeserializer<PhotoReelTemplateModel?> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): PhotoReelTemplateModel? =
        runCatching {
            val tree = if (json.isJsonPrimitive) JsonParser.parseString(json.asString) else json
            if (tree.isJsonObject) Gson().fromJson(tree, PhotoReelTemplateModel::class.java) else null
        }.getOrNull()
}
