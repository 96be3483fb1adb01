/*
 * Builds and sends one media upload request for a magic task and returns the domain model of the
 * response. The media type, file extension and clip end frame come from the first URI and the
 * duration. All prompt, person, style, effect and setting arguments go into one JSON metadata
 * object, sent as a one-element array. Either one media file or a list of media files is then
 * posted through the uploader's API, together with the user UUID, client id and locale.
 */
package app.account

import android.net.Uri
import app.data.impl.api.models.toDomain
import app.domain.entities.MagicEffect
import app.domain.entities.MagicFrame
import com.google.android.gms.internal.mlkit_vision_face_bundled.ed_2
import kotlin.math.roundToInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import model.CurrencyOption
import app.analytics.events.NameValuePair
import app.chat.components.MultipartParts
import util.getMimeType

internal class MagicTaskUploader(
    private val uploader: MediaUploader,
    private val uris: List<Uri>,
    private val durationMs: Long,
    private val transform: Function1<*, *>,
    private val clientId: String,
    private val locale: String,
    private val personId: String?,
    private val prompt: String?,
    private val communityApiId: String?,
    private val durationSetting: CurrencyOption?,
    private val qualitySetting: CurrencyOption?,
    private val styleId: String,
    private val frames: List<MagicFrame>,
    private val personInfoEntries: List<NameValuePair>,
    private val referenceImages: List<String>?,
    private val reelMetadata: String?
) {
    suspend fun upload(): app.analytics.events.MagicTask {
        val context = uploader.context
        val uploadApi = uploader.uploadApi
        val environment = uploader.environment

        // User UUID from the environment
        val prefs = environment.fetchUser(5000L)
        val uuid = prefs.uuid

        // Detect media type from the first URI
        val firstUri = uris.getOrNull(0)
        // With no URIs or an unknown type, the fallback is "text/plain", which does not start with
        // image/ and so counts as video. For example, "image/jpeg" gives image and the extension
        // jpeg, while the fallback gives video and the extension plain.
        val mimeType = firstUri?.let { getMimeType(context, it) } ?: "text/plain"
        val mediaType = if (mimeType.startsWith("image/", false)) "image" else "video"
        // The first URI's extension is reused for every file name, even when later URIs have other
        // types. When there is no slash, the whole MIME string becomes the extension.
        val extension = mimeType.substringAfterLast("/", mimeType)

        // Clip end expressed in frames at 30 fps
        val fps = 30.0f
        // Example: 2500 ms gives 2500 * 30 / 1000 = 75 frames, rounded to the nearest frame, which
        // matches the "frames" timing units set below.
        val endFrames = (durationMs * fps / 1000.0f).roundToInt()

        // Only non-null arguments become keys, and a prompt is stored twice, as both prompt and
        // custom_prompt.
        val metadataPairs = buildMap<String, JsonPrimitive> {
            if (personId != null) put("person_id", JsonPrimitive(personId))
            if (prompt != null) {
                put("prompt", JsonPrimitive(prompt))
                put("custom_prompt", JsonPrimitive(prompt))
            }
            if (communityApiId != null) put("community_api_id", JsonPrimitive(communityApiId))
        }

        val rateModifiers = buildMap<String, JsonPrimitive> {
            if (durationSetting != null) put("duration", JsonPrimitive(durationSetting.value))
            if (qualitySetting != null) put("quality", JsonPrimitive(qualitySetting.value))
        }

        val mediaMetadata = LinkedHashMap<String, JsonElement>()
        mediaMetadata.putAll(metadataPairs)
        // The same pairs appear both flattened at the top level and nested under additional_data.
        mediaMetadata["additional_data"] = JsonObject(metadataPairs)
        mediaMetadata["start"] = JsonPrimitive(0)
        mediaMetadata["end"] = JsonPrimitive(endFrames)
        mediaMetadata["timings_units"] = JsonPrimitive("frames")
        mediaMetadata["media_type"] = JsonPrimitive(mediaType)
        mediaMetadata["style_id"] = JsonPrimitive(styleId)
        mediaMetadata["rate_modifiers"] = JsonObject(rateModifiers)

        val allEffects = ArrayList<MagicEffect>()
        // Styles from all effects of all frames are flattened into one array, in frame order and
        // then effect order. Effects with null additionalStyles add nothing, so having no frames
        // yields an empty array.
        for (frame in frames) {
            allEffects.addAll(frame.effects)
        }
        val additionalStylesNodes = ArrayList<List<String>?>()
        for (effect in allEffects) {
            additionalStylesNodes.add(effect.additionalStyles)
        }
        val stylesList = ArrayList<JsonPrimitive>()
        for (styles in additionalStylesNodes) {
            if (styles != null) {
                val mappedStyles = ArrayList<JsonPrimitive>(styles.size)
                for (style in styles) mappedStyles.add(JsonPrimitive(style))
                stylesList.addAll(mappedStyles)
            }
        }
        mediaMetadata["additional_styles"] = JsonArray(stylesList)

        // Duplicate names keep their last value. A non-null personId then replaces any person_id
        // taken from the entries, because the right-hand map wins in plus.
        val personInfoMap = LinkedHashMap<String, JsonPrimitive>()
        for (pair in personInfoEntries) personInfoMap[pair.name.value] = JsonPrimitive(pair.value.value)
        var combinedPersonInfo: Map<String, JsonPrimitive> = personInfoMap
        if (personId != null) {
            val personInfoElement = JsonPrimitive(personId)
            val mapResult = mapOf(Pair("person_id", personInfoElement))
            combinedPersonInfo = combinedPersonInfo + mapResult
        }
        mediaMetadata["person_info"] = JsonObject(combinedPersonInfo)

        if (referenceImages != null) {
            val refElements = ArrayList<JsonPrimitive>(referenceImages.size)
            for (ref in referenceImages) refElements.add(JsonPrimitive(ref))
            mediaMetadata["reference_images"] = JsonArray(refElements)
        }
        if (reelMetadata != null) {
            // reelMetadata is embedded as parsed JSON. A malformed string makes parseToJsonElement
            // throw, which aborts the upload before any file is read.
            mediaMetadata["reel_metadata"] = Json.parseToJsonElement(reelMetadata)
        }

        val metaMapElement = JsonObject(mediaMetadata)
        val metaList = listOf(metaMapElement)
        val jsonMetadata = JsonArray(metaList)

        val fileCount = uris.size

        // Exactly one URI uses the single media_file field named file.<ext>. Zero or several URIs
        // take the list path below.
        if (fileCount == 1) {
            val filenamePart = "file.$extension"
            val uploadUri = uris[0]
            val uploadBytes = uploader.readBytes(context, uploadUri)
            val uploadMediaType = getMimeType(context, uploadUri)

            val mediaPart: l30.b0_2
            if (uploadMediaType != null) {
                val formatType = l30.y_2.b(uploadMediaType)
                mediaPart = MultipartParts.createPart("media_file", filenamePart, ed_2.a(uploadBytes, formatType, transform))
            } else {
                mediaPart = MultipartParts.createPart("media_file", filenamePart, ed_2.a(uploadBytes, null, transform))
            }

            val userIdBody = l30.n0_2.d(l30.o0_2.Companion, uuid)
            val typeBody = l30.n0_2.a(mediaType, null)
            val clientIdBody = l30.n0_2.a(clientId, null)
            val localeBody = l30.n0_2.a(locale, null)
            val metaContentBody = l30.n0_2.a(jsonMetadata.toString(), null)

            val dto = uploadApi.uploadMedia(
                userIdBody,
                mediaPart,
                typeBody,
                clientIdBody,
                localeBody,
                metaContentBody
            )
            return dto.toDomain()
        }

        // Parts are named file_0.<ext>, file_1.<ext> and so on in URI order under media_files.
        // With no URIs, the list is empty.
        val finalParts = ArrayList<l30.b0_2>()
        for ((idx, uri) in uris.withIndex()) {
            val fPart = "file_$idx.$extension"
            val bytes = uploader.readBytes(context, uri)
            // Each part's content type comes from its own URI, unlike the shared extension, and it
            // is null when unknown.
            val type = getMimeType(context, uri)

            val mediaPart: l30.b0_2
            if (type != null) {
                val formatType = l30.y_2.b(type)
                mediaPart = MultipartParts.createPart("media_files", fPart, ed_2.a(bytes, formatType, transform))
            } else {
                mediaPart = MultipartParts.createPart("media_files", fPart, ed_2.a(bytes, null, transform))
            }

            finalParts.add(mediaPart)
        }

        val userIdBody = l30.n0_2.d(l30.o0_2.Companion, uuid)
        val typeBody = l30.n0_2.a(mediaType, null)
        val clientIdBody = l30.n0_2.a(clientId, null)
        val localeBody = l30.n0_2.a(locale, null)
        val metaContentBody = l30.n0_2.a(jsonMetadata.toString(), null)

        val dto = uploadApi.uploadMedia(
            userIdBody,
            finalParts,
            typeBody,
            clientIdBody,
            localeBody,
            metaContentBody
        )
        return dto.toDomain()
    }
}
