package app.auth.credentials

import android.graphics.Bitmap
import android.net.Uri
import app.domain.entities.MagicBlurHashImageData
import app.media.blurhash.BlurHashDecoder
import java.io.File
import java.io.FileOutputStream

/**
 * The body of [BlurHashImageLoader.loadBlurHash]: the hash's placeholder as a JPEG under media/thumbs, decoded once
 * per hash; Uri.EMPTY when the hash can't be decoded or written.
 */
internal fun blurHashLambda(data: MagicBlurHashImageData, loader: BlurHashImageLoader): Uri = try {
    val file = File(File(loader.context.cacheDir, "media/thumbs").apply { mkdirs() }, "${data.hash}.jpg")
    if (!file.exists()) {
        val bitmap = BlurHashDecoder.decode(data.xComponents, data.hash, data.yComponents) ?: return Uri.EMPTY
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    }
    Uri.fromFile(file)
} catch (e: Exception) {
    Uri.EMPTY
}
