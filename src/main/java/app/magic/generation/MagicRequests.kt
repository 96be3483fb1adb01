package app.magic.generation

import app.account.MediaUploader
import app.data.impl.api.models.toDomain
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Starts a generation of [item] with one [frame] of inputs, as the user, and waits for the queued task's magic
 * (MagicGenerationViewModel.createMagic, AiProfileViewModel.generateMagic).
 */
suspend fun MediaUploader.generateMagic(item: MagicItem, frame: JSONObject): Magic {
    val task = uploadApi.uploadMedia(
        environment.fetchUser().uuid.toRequestBody(),
        item.itemId.toRequestBody(),
        item.category.toRequestBody(),
        JSONArray().put(frame).toString().toRequestBody(),
    ).toDomain()
    return pollMagicResponse(task.eventId)
}
