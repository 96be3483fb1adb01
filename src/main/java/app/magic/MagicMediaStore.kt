/*
 * Keeps a Magic's generated media in the app cache, in a media folder split into saved, previews
 * and before_afters, naming each file from the payment type (default when null), event id and
 * viewer position. Suspend operations move to the IO dispatcher and pass this store to a helper;
 * the rest compute paths and write previews. saveMedia reads the file getOutputFile names, so that
 * file must be written first.
 */
package app.magic

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.analytics.events.MainMedia
import app.analytics.events.MainMediaType
import app.analytics.events.MultiResult
import app.analytics.events.ReelViewerType
import app.analytics.events.ViewerType
import app.chat.components.FileCopier
import app.chat.components.getVideoThumbnail
import app.domain.entities.Magic
import app.domain.entities.MagicBlurHashImageData
import app.domain.entities.MagicItem
import app.domain.entities.PhotoReelTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tasks.TaskRunner
import java.io.File
import java.io.FileOutputStream

class MagicMediaStore(
    val context: Context,
    val videoPreprocessor: VideoPreprocessor,
) {

    suspend fun buildMedia(
        magic: Magic,
        viewerType: ViewerType,
    ): Result<Uri> = withContext(Dispatchers.IO) {
        UncompressedRtpPayloadReader.cacheImageOrVideo(
            magic,
            viewerType,
            this@MagicMediaStore
        )
    }

    /**
     * Writes the JPEG preview that getPreviewFile names for this viewer: an image source is copied
     * with FileCopier, a video gets a thumbnail compressed at quality 100, and a null thumbnail
     * leaves no preview written.
     */
    fun saveMedia(
        magic: Magic,
        viewerType: ViewerType,
    ) {
        // Reels take their preview from the main media file
        val file = when {
            viewerType is ReelViewerType ->
                getOutputFile(magic, MainMedia)

            else -> getOutputFile(magic, viewerType)
        }

        val bitmapFile = getPreviewFile(magic, viewerType)
        // Checked before magic.isImage because for a MultiResult the media type comes from the
        // indexed additional result; a null additionalResults or an index out of range throws.
        if (viewerType is MultiResult) {
            if (magic.additionalResults!![viewerType.index].isImage) {
                FileCopier.copy(file, bitmapFile)
                return
            } else {
                val bitmap = getVideoThumbnail(context, file)
                bitmap?.let { FileOutputStream(bitmapFile).use { out -> it.compress(Bitmap.CompressFormat.JPEG, 100, out) } }
                return
            }
        }
        if (magic.isImage) {
            FileCopier.copy(file, bitmapFile)
            return
        }
        val bitmap = getVideoThumbnail(context, file)
        bitmap?.let { FileOutputStream(bitmapFile).use { out -> it.compress(Bitmap.CompressFormat.JPEG, 100, out) } }
        return
    }

    suspend fun renderOverlay(
        magic: Magic,
        viewerType: ViewerType,
        text: String,
    ): Result<Uri> = withContext(Dispatchers.IO) {
        DescriptorMethodCall(this@MagicMediaStore, magic, viewerType, text)
    }

    /**
     * Creates the folder on first use; the mkdirs result is not checked.
     */
    fun getMediaDir(): File {
        return File(context.cacheDir, "media").apply {
            if (!exists()) mkdirs()
        }
    }

    suspend fun fetchMedia(
        magic: Magic,
        viewerType: ViewerType,
    ): Result<Uri> = withContext(Dispatchers.IO) {
        SafeFlowCollector(this@MagicMediaStore, magic, viewerType)
    }

    suspend fun prepareMedia(
        magic: Magic,
        viewerType: ViewerType,
    ): Result<Uri> = withContext(Dispatchers.IO) {
        PrepareMediaTask(this@MagicMediaStore, magic, viewerType)
    }

    /**
     * The overlay bitmap only changes the name, so watermarked and plain versions sit side by
     * side: a null payment type, event 7, position 2 and an overlay give
     * default_7_2_watermark.mp4.
     */
    fun getBeforeAfterFile(
        magic: Magic,
        overlayBitmap: Bitmap?,
        viewerType: ViewerType,
    ): File {
        val paymentType = magic.paymentType ?: "default"
        val suffix = if (overlayBitmap != null) "_watermark" else ""

        val dir = File(getMediaDir(), "before_afters").apply {
            if (!exists()) mkdirs()
        }

        val fileName = buildString {
            append(paymentType)
            append("_")
            append(magic.eventId)
            append("_")
            append(viewerType.position)
            append(suffix)
            append(".mp4")
        }
        return File(dir, fileName)
    }

    /**
     * Images get .jpg and videos .mp4, reels always .mp4, and a viewer type outside these branches
     * throws NoWhenBranchMatchedException; a null payment type, event 7, position 2 and a main
     * video give default_7_2.mp4.
     */
    fun getOutputFile(
        magic: Magic,
        viewerType: ViewerType,
    ): File {
        val paymentType = magic.paymentType ?: "default"
        return when (viewerType) {
            is MultiResult -> {
                if (magic.additionalResults!![viewerType.index].isImage) {
                    File(getSavedDir(), "${paymentType}_${magic.eventId}_${viewerType.position}.jpg")
                } else {
                    File(getSavedDir(), "${paymentType}_${magic.eventId}_${viewerType.position}.mp4")
                }
            }

            is ReelViewerType ->
                File(getSavedDir(), "${paymentType}_${magic.eventId}_${viewerType.position}.mp4")

            MainMedia, is MainMediaType ->
                if (magic.isImage) File(getSavedDir(), "${paymentType}_${magic.eventId}_${viewerType.position}.jpg")
                else File(getSavedDir(), "${paymentType}_${magic.eventId}_${viewerType.position}.mp4")

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun getSavedDir(): File =
        File(getMediaDir(), "saved").apply {
            if (!exists()) mkdirs()
        }

    /**
     * The name always ends in .jpg whatever the source type, so a viewer's preview has one path
     * for images and videos.
     */
    fun getPreviewFile(
        magic: Magic,
        viewerType: ViewerType,
    ): File {
        val paymentType = magic.paymentType ?: "default"
        val dir = File(getMediaDir(), "previews").apply {
            if (!exists()) mkdirs()
        }
        val fileName = buildString {
            append(paymentType)
            append("_")
            append(magic.eventId)
            append("_")
            append(viewerType.position)
            append(".jpg")
        }
        return File(dir, fileName)
    }

    suspend fun decodeBlurHash(data: MagicBlurHashImageData): Bitmap? =
        withContext(Dispatchers.IO) {
            BlurHashDecoder(data, this@MagicMediaStore)
        }

    suspend fun resolveSource(id: String): Result<Uri> = withContext(Dispatchers.IO) {
        StreamTypeHandler(id, this@MagicMediaStore)
    }

    /**
     * A zero-length file counts as absent, so an empty file at the output path does not pass as
     * cached.
     */
    fun isMediaCached(
        magic: Magic,
        viewerType: ViewerType,
    ): Boolean {
        val cached = getOutputFile(magic, viewerType)
        return cached.exists() && cached.length() > 0L
    }

    /**
     * Unlike the other suspend operations, this one does not switch to the IO dispatcher here; the
     * work goes to TaskRunner.run.
     */
    suspend fun createPhotoReel(
        magic: Magic,
        magicItem: MagicItem,
        photoReelTemplate: PhotoReelTemplate,
        preview: Boolean,
    ): Result<Uri> = TaskRunner.run(PhotoReelCreator(preview, this@MagicMediaStore, magic, photoReelTemplate, magicItem))

    /** The media saved for the chat message [id] (a file of the saved folder named by the id), null while there is none. */
    suspend fun retrieve(id: Long): Uri? = withContext(Dispatchers.IO) {
        // listFiles gives null when the folder can't be read, which yields null; if files with
        // different extensions share the id as name, the first listed wins, in no defined order.
        getSavedDir().listFiles()?.firstOrNull { it.nameWithoutExtension == id.toString() }?.let(Uri::fromFile)
    }
}
