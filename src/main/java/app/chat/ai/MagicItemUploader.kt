package app.chat.ai

import android.net.Uri
import app.account.MediaUploader
import app.account.magicTaskUploader
import app.analytics.events.MagicTask
import app.analytics.events.NameValuePair
import app.analytics.events.RateModifier
import app.domain.entities.MagicFrame
import app.interop.ItemsRepository

/**
 * Uploads a magic item's media as one magic task of the item's template (its id and category), with the rate
 * options, prompt, community style, person and reference images (the upload repository's multipart task upload);
 * [onProgress] hears the upload's progress; the task's metadata has no place for [regions]. The argument order is
 * GenerateStyleCoroutine's.
 */
class MagicItemUploader(private val uploadRepository: ItemsRepository) {

    suspend fun uploadMagicItem(
        uris: List<Uri>,
        reelMetadata: String?,
        referenceImages: List<String>?,
        duration: RateModifier?,
        quality: RateModifier?,
        communityId: String?,
        prompt: String?,
        personId: String?,
        styleId: String,
        category: String,
        itemId: String,
        durationMs: Long,
        frames: List<MagicFrame>,
        @Suppress("UNUSED_PARAMETER") regions: List<*>?,
        personInfo: List<NameValuePair>,
        onProgress: Function1<*, *>,
    ): MagicTask = magicTaskUploader(
        uploadRepository as MediaUploader, uris, durationMs, onProgress, itemId, category, personId, prompt, communityId,
        duration, quality, styleId, frames, personInfo, referenceImages, reelMetadata,
    )
}
