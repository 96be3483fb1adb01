package app.magic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import app.domain.entities.WatermarkConfiguration
import java.io.File
import java.io.FileOutputStream

/**
 * The watermark manager that the Koin graph builds (ComposableLambdaDispatcher case 8): draws the configured watermark
 * image onto a result. Its width is [WatermarkConfiguration.watermarkScale] of the result's width and its centre sits at
 * positionX, positionY of the result's size. The marked copy is written beside the file, with "_watermark" before its
 * extension.
 */
class NotificationService(val context: Context, val videoPreprocessor: VideoPreprocessor) {
    fun watermarkImage(file: File, configuration: WatermarkConfiguration): File {
        val watermarkUri = requireNotNull(configuration.watermarkUri) { "No watermark configured" }
        val image = requireNotNull(BitmapFactory.decodeFile(file.path)) { "Not an image: $file" }.copy(Bitmap.Config.ARGB_8888, true)
        val mark = requireNotNull(context.contentResolver.openInputStream(Uri.parse(watermarkUri))?.use(BitmapFactory::decodeStream)) {
            "Unreadable watermark: $watermarkUri"
        }
        val width = image.width * configuration.watermarkScale
        val height = width * mark.height / mark.width
        val centerX = image.width * configuration.positionX
        val centerY = image.height * configuration.positionY
        Canvas(image).drawBitmap(mark, null, RectF(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2), Paint(Paint.FILTER_BITMAP_FLAG))
        val out = File(file.parentFile, file.nameWithoutExtension + "_watermark.jpg")
        FileOutputStream(out).use { image.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return out
    }

    /** The video transformer here (a stand-in) draws no overlays, so a video that must be marked is refused rather than given out unmarked. */
    fun watermarkVideo(file: File, configuration: WatermarkConfiguration): File =
        throw UnsupportedOperationException("Video watermarks need the media transformer's overlays: $file")
}
