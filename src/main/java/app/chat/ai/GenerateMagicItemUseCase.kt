package app.chat.ai

import android.net.Uri
import app.analytics.events.RateModifier
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.generation.state.PickedImage
import app.interop.ItemsRepository
import app.media2.MediaFileStore

/**
 * Uploads the photos that a magic item is generated from: each is cached first (its own address
 * where caching fails), then all go up together, the upload's progress reported to [generateMagicItem]'s
 * callback. Returns the uploaded photos' addresses.
 */
class GenerateMagicItemUseCase(
    private val uploadRepository: ItemsRepository,
    private val cacheManager: MediaFileStore,
    private val analyticsRepository: AnalyticsRepository,
) {

    suspend fun generateMagicItem(
        images: List<PickedImage>,
        text: String,
        item: MagicItem,
        quality: RateModifier?,
        duration: RateModifier?,
        onProgress: (Float) -> Unit,
    ): List<String> {
        val files = images.map { Uri.parse(it.imageUrl) }.map { uri -> cacheManager.cacheImage(uri).getOrElse { uri } }
        return uploadRepository.processItems(files, onProgress)
    }
}
