package app.magic

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import app.analytics.events.ReelViewerType
import app.analytics.events.ViewerType
import app.domain.entities.AdditionalResult
import app.domain.entities.Magic
import app.domain.entities.MagicBlurHashImageData
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

/** The bodies of [MagicMediaStore]'s file steps, each named as the store calls it. */

/** An additional result is shown as an image when it has one, as [Magic.mediaUri] prefers. */
val AdditionalResult.isImage: Boolean
    get() = imageUrl != null

/** Opens a remote URL directly and any other scheme (file, content) through the resolver. */
private fun MagicMediaStore.open(uri: Uri): InputStream =
    if (uri.scheme == "http" || uri.scheme == "https") URL(uri.toString()).openStream()
    else requireNotNull(context.contentResolver.openInputStream(uri)) { "No stream for $uri" }

/** Downloads the media that [viewerType] shows into its output file. */
object UncompressedRtpPayloadReader {
    fun cacheImageOrVideo(magic: Magic, viewerType: ViewerType, store: MagicMediaStore): Result<Uri> = runCatching {
        val source = magic.mediaUri(viewerType)
        require(source != Uri.EMPTY) { "No media for ${viewerType.key} of magic ${magic.eventId}" }
        val target = store.getOutputFile(magic, viewerType)
        val part = File(target.path + ".part")
        store.open(source).use { input -> FileOutputStream(part).use { input.copyTo(it) } }
        check(part.renameTo(target)) { "Cannot move $part to $target" }
        Uri.fromFile(target)
    }
}

/** The output file, downloaded first when it is not cached. */
fun SafeFlowCollector(store: MagicMediaStore, magic: Magic, viewerType: ViewerType): Result<Uri> =
    if (store.isMediaCached(magic, viewerType)) Result.success(Uri.fromFile(store.getOutputFile(magic, viewerType)))
    else UncompressedRtpPayloadReader.cacheImageOrVideo(magic, viewerType, store)

/** The output file with its preview; a reel is made elsewhere, so only its preview is written here. */
fun PrepareMediaTask(store: MagicMediaStore, magic: Magic, viewerType: ViewerType): Result<Uri> = runCatching {
    if (viewerType !is ReelViewerType) SafeFlowCollector(store, magic, viewerType).getOrThrow()
    store.saveMedia(magic, viewerType)
    Uri.fromFile(store.getOutputFile(magic, viewerType))
}

/** The image output with [text] drawn along its bottom edge, written beside the previews. */
fun DescriptorMethodCall(store: MagicMediaStore, magic: Magic, viewerType: ViewerType, text: String): Result<Uri> = runCatching {
    val file = SafeFlowCollector(store, magic, viewerType).getOrThrow().path!!
    val bitmap = requireNotNull(BitmapFactory.decodeFile(file)) { "Not an image: $file" }.copy(Bitmap.Config.ARGB_8888, true)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = bitmap.height / 16f }
    Canvas(bitmap).drawText(text, paint.textSize / 2, bitmap.height - paint.textSize / 2, paint)
    val out = File(File(store.getMediaDir(), "overlays").apply { mkdirs() }, store.getPreviewFile(magic, viewerType).name)
    FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    Uri.fromFile(out)
}

/** A watermark or other source, cached once under media/watermarks by its last path segment. */
fun StreamTypeHandler(id: String, store: MagicMediaStore): Result<Uri> = runCatching {
    val uri = Uri.parse(id)
    val file = File(File(store.getMediaDir(), "watermarks").apply { mkdirs() }, uri.lastPathSegment!!)
    if (!file.exists()) {
        val part = File(file.path + ".part")
        store.open(uri).use { input -> FileOutputStream(part).use { input.copyTo(it) } }
        check(part.renameTo(file)) { "Cannot move $part to $file" }
    }
    Uri.fromFile(file)
}

/** The placeholder image of a blur hash, [MagicBlurHashImageData.xComponents] by yComponents pixels. */
fun BlurHashDecoder(data: MagicBlurHashImageData, store: MagicMediaStore): Bitmap? =
    app.media.blurhash.BlurHashDecoder.decode(data.xComponents, data.hash, data.yComponents)

/** A photo reel is the reel video made from the magic's results and a template's frames and music. */
typealias PhotoReelCreator = CreateReelVideo
