package app.account

import android.net.Uri
import app.analytics.events.NameValuePair
import app.analytics.events.RateModifier
import app.chat.components.MultipartParts
import app.data.impl.api.models.MagicResponse
import app.analytics.events.DemographicCategory
import app.analytics.events.DemographicValue
import app.analytics.events.MagicTask
import app.domain.entities.MagicFrame
import com.google.android.gms.internal.mlkit_vision_face_bundled.ed_2
import java.io.File
import java.io.IOException
import media.getContentType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/** The rate option's value as the magic uploads send it under "rate_modifiers". */
val RateModifier.value: Double get() = multiplier

/** A demographic and its answer as the uploads send them in "person_info": lower-case names, as the preferences keep them. */
val DemographicCategory.value: String get() = name.lowercase()
val DemographicValue.value: String get() = name.lowercase()

/** MediaUploader.uploadMedia's helper: one multipart upload of the magic task (MagicTaskUploader). */
internal suspend fun magicTaskUploader(
    uploader: MediaUploader, uris: List<Uri>, durationMs: Long, transform: Function1<*, *>, clientId: String,
    locale: String, personId: String?, prompt: String?, communityApiId: String?, durationSetting: RateModifier?,
    qualitySetting: RateModifier?, styleId: String, frames: List<MagicFrame>, personInfoEntries: List<NameValuePair>,
    referenceImages: List<String>?, reelMetadata: String?,
): MagicTask = MagicTaskUploader(
    uploader, uris, durationMs, transform, clientId, locale, personId, prompt, communityApiId, durationSetting,
    qualitySetting, styleId, frames, personInfoEntries, referenceImages, reelMetadata,
).upload()

/**
 * MediaUploader.uploadFiles's helper: [uris] go up as one magic task of style [styleId] (template [templateId] of
 * [category], with the rate options and reference images), and the task comes back as the server then reports it.
 * The files' types are read from their content; [mimes] is not needed for that.
 */
internal suspend fun magicTaskCoroutine(
    uploader: MediaUploader, templateId: String, category: String, duration: RateModifier?, quality: RateModifier?,
    styleId: String, referenceImages: List<String>, uris: ArrayList<Uri>, mimes: List<String>,
): MagicResponse? {
    val task = magicTaskUploader(
        uploader, uris, 0L, {}, templateId, category, null, null, null, duration, quality, styleId, emptyList(),
        emptyList(), referenceImages, null,
    )
    return uploader.uploadApi.getTask(uploader.environment.fetchUser(5000L).uuid, task.eventId)
}

/**
 * MediaUploader.processItems's helper: the files or Uris go to the upload endpoint as "files" parts named file_0.ext,
 * file_1.ext, ... (each one's own type gives its extension); [onProgress] hears each body's share written. Returns
 * their URLs.
 */
internal suspend fun suspendTaskLambda(items: List<*>, uploader: MediaUploader, onProgress: Function1<*, *>?): List<String> {
    val context = uploader.context
    val uris = items.map { if (it is File) Uri.fromFile(it) else it as Uri }
    return uploader.api.uploadImage(uris.mapIndexed { index, uri ->
        val suffix = context.getContentType(uri)?.substringAfterLast("/") ?: throw IOException("Empty MIME type")
        val bytes = uploader.readBytes(context, uri)
        MultipartParts.createPart("files", "file_$index.$suffix", ed_2.a(bytes, context.getContentType(uri)?.toMediaTypeOrNull(), onProgress))
    }).urls
}
