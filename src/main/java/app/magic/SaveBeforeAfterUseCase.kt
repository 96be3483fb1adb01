package app.magic

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import java.io.File

/**
 * A before/after picture (LoadMagicImageCoroutine): the before image (the outside image when one is given, else the
 * original) and the generated image side by side, both at the taller one's height, written to [outputFile] as JPEG.
 */
class SaveBeforeAfterUseCase {
    operator fun invoke(originImage: Bitmap?, magicImage: Bitmap?, outsideImage: Bitmap?, outputFile: File) {
        val before = requireNotNull(outsideImage ?: originImage) { "No before image to compare" }
        val after = requireNotNull(magicImage) { "No generated image to compare" }
        val height = maxOf(before.height, after.height)
        val beforeWidth = before.width * height / before.height
        val afterWidth = after.width * height / after.height
        val result = Bitmap.createBitmap(beforeWidth + afterWidth, height, Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            drawBitmap(before, null, Rect(0, 0, beforeWidth, height), null)
            drawBitmap(after, null, Rect(beforeWidth, 0, beforeWidth + afterWidth, height), null)
        }
        outputFile.outputStream().use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
