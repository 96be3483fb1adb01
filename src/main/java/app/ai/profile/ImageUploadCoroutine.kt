/*
 * Resolves each picked image to a cached URI, then uploads the URIs with the caption and magic
 * item through the owner's upload repository. Each progress value is posted through onMainThread
 * as an Uploading transition, and run returns the repository's result unchanged.
 */
package app.ai.profile

import android.net.Uri

import app.auth.credentials.FlowStage
import app.domain.entities.MagicItem
import app.generation.state.PickedImage

class ImageUploadCoroutine(
    private val owner: AiProfileViewModel,
    private val images: List<PickedImage>,
    private val caption: String,
    private val magicItem: MagicItem
) {

    suspend fun run(): Any? {
        // Cache every picked image, falling back to its original URI when caching fails.
        val collectedUris = ArrayList<Uri>(images.size)
        for (image in images) {
            val result = owner.cacheManager
                .cacheImage(Uri.parse(image.imageUrl))
            // getOrDefault keeps one URI per image, in the same order as images, even when caching
            // fails.
            collectedUris.add(result.getOrDefault(Uri.parse(image.imageUrl)))
        }
        return owner.uploadRepository.projectMine(
            collectedUris,
            magicItem,
            caption
        ) { progress ->
            owner.onMainThread {
                owner.transitionTo(FlowStage.StageName.Uploading, progress)
            }
        }
    }

}
