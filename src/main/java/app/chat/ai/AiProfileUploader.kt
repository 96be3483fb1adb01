/*
 * Caches each picked image, uploads the results and asks the profile repository to generate a free
 * AI profile from the uploaded photos for the given gender. Creation is refused once any profile
 * is visible.
 */
package app.chat.ai

import android.net.Uri
import app.account.AiProfileRepository
import app.ai.profile.FloatCallback
import app.analytics.events.AIProfile
import app.interop.ItemsRepository
import app.media2.MediaFileStore

class AiProfileUploader(
    private val uploadRepository: ItemsRepository,
    private val aiProfileRepository: AiProfileRepository,
    private val cacheManager: MediaFileStore,
) {

    suspend fun uploadImagesAndCreateProfile(
        files: ArrayList<Uri>,
        gender: String,
        callback: FloatCallback?
    ): AIProfile {
        val photos = files.map {
            val file = cacheManager.cacheImage(it)
            it to file
        }.map { (uri, result) ->
            // Fall back to the original uri when caching fails
            result.getOrElse { uri }
        }.let { files ->
            val visibleProfiles = aiProfileRepository.visibleProfilesState.value
            // Runs only after every image is cached, so a refused request has still done the
            // caching; a null or empty profile list passes.
            if (!visibleProfiles.isNullOrEmpty()) {
                throw IllegalArgumentException("Can't create AI Profile 2+ without magicItem")
            }
            uploadRepository.processItems(files, callback)
        }
        return aiProfileRepository.generateFreeProfile(gender, photos)
    }
}
