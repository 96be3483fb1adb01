package app.chat.ai

import app.analytics.events.ViewerType
import app.domain.entities.AdditionalResult
import app.domain.entities.Magic
import app.domain.entities.WatermarkConfiguration
import app.magic.MagicMediaStore
import app.magic.NotificationService
import java.io.File

/** An additional result is a video when it has a video and no image to show. */
internal val AdditionalResult.isVideo: Boolean
    get() = imageUrl == null && videoUrl != null

/** The result as a local file (downloaded and cached by the media store), ready to be watermarked or shared. */
internal suspend fun MagicMediaStore.generatePreview(magic: Magic, mediaIndex: ViewerType): Result<File> =
    buildMedia(magic, mediaIndex).map { File(requireNotNull(it.path) { "No local file for ${magic.eventId}" }) }

internal fun watermark(file: File, watermarkManager: NotificationService, configuration: WatermarkConfiguration): File =
    watermarkManager.watermarkImage(file, configuration)

internal fun watermarkVideo(file: File, watermarkManager: NotificationService, configuration: WatermarkConfiguration): File =
    watermarkManager.watermarkVideo(file, configuration)
