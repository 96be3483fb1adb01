/*
 * Holds three stateless suspend operations for the AI profile flow, and each one receives its
 * collaborators as arguments. generate passes the picked images to the upload interactor and
 * reports progress as Generating transitions. report files a community report for the item taken
 * from the sharing state. validate decodes a photo at a bounded size and corrects its EXIF
 * orientation. It then requires exactly one face, enough sharpness around that face and no text,
 * and it reports any failure by throwing.
 */
package app.ai.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ExifInterface
import android.net.Uri

import app.account.CommunityRepositoryImpl
import app.analytics.events.GeoPoint
import app.analytics.events.RateModifier
import app.analytics.events.ReportReason
import app.auth.credentials.FlowStage
import app.chat.components.toReportReason
import app.coroutines2.FaceDetectionException
import app.coroutines2.PhotoValidator
import app.data.impl.api.models.ReportBody
import app.domain.entities.MagicItem
import app.generation.state.PickedImage
import app.report.sheet.DismissReason
import app.ui.picker.MagicItemViewModel

import com.google.mlkit.vision.common.InputImage

import java.io.IOException

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import v20.r

class MediaCheckCoroutine {

    suspend fun generate(
        owner: AiProfileViewModel,
        item: MagicItem,
        text: String,
        images: List<PickedImage>,
        sourceArg: RateModifier,
        extraArg: RateModifier
    ): Any? {
        // Each progress value from the interactor is posted through owner.onMainThread, and the
        // interactor's result is returned as is.
        return owner.uploadAiProfileInteractor.generateMagicItem(
            images, text, item, sourceArg, extraArg
        ) { progress ->
            owner.onMainThread {
                owner.transitionTo(FlowStage.StageName.Generating, progress)
            }
        }
    }

    suspend fun report(
        viewModel: MagicItemViewModel,
        dismiss: DismissReason,
        sourceText: String?
    ) {
        // A null text becomes empty, so ReportBody always receives a string.
        var text = sourceText
        if (text == null) {
            text = ""
        }

        var reason = dismiss.toReportReason()
        val item = viewModel.sharingState.r()

        // The cast throws ClassCastException if the repository is of any other type.
        val repository = viewModel.communityRepository as CommunityRepositoryImpl
        // Custom reasons are sent as OTHER, with the original reason name as the explanation
        if (reason.isCustom) {
            // The caller's text is discarded here and replaced by the custom reason's lowercased
            // name.
            text = reason.name.lowercase()
            reason = ReportReason.OTHER
        }
        // The reason is always sent as its lowercased enum name, which is "other" for every custom
        // reason.
        repository.communityApi.reportCommunityItem(
            item.id,
            ReportBody(
                reason.name.lowercase(),
                text
            )
        )
    }

    /**
     * Returns normally only when the photo passes every check, and throws IOException or
     * FaceDetectionException otherwise. geo.latitude is used as the blur threshold and
     * geo.longitude as the fractional margin around the face.
     */
    suspend fun validate(
        validator: PhotoValidator,
        uriString: String,
        scope: CoroutineScope,
        geo: GeoPoint
    ) {
        val maxDimension = 1280
        val maxPreviewDimension = 320
        val blurThreshold = geo.latitude
        val bufferPercent = geo.longitude

        // 1. Load Bitmap from URI efficiently
        val context = validator.context
        val uri = Uri.parse(uriString)
        // This bounds-only decode reads the width and height without allocating pixels. A fresh
        // stream is opened for each read because every decode consumes its stream.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }

        context.contentResolver.openInputStream(uri)?.use { input ->
            BitmapFactory.decodeStream(input, null, options)
        }

        var sampleSize = 1
        val width = options.outWidth
        val height = options.outHeight

        // Doubles the sample size until both sides fit within 1280. For example, 4000x3000 takes
        // 1, then 2 (2000 is still larger), then 4 (1000x750), and stops.
        while ((width / sampleSize) > maxDimension || (height / sampleSize) > maxDimension) {
            sampleSize *= 2
        }

        val options2 = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        val decodedBitmap = context.contentResolver.openInputStream(uri)?.use { input ->
            BitmapFactory.decodeStream(input, null, options2)
        }

        // A missing stream or a missing tag falls back to ORIENTATION_NORMAL.
        val exifOrientation = context.contentResolver.openInputStream(uri)?.use { input ->
            ExifInterface(input).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } ?: ExifInterface.ORIENTATION_NORMAL

        val rotatedBitmap = decodedBitmap?.let { bmp ->
            val matrix = Matrix()
            when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(270f)
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    matrix.setRotate(180f); matrix.postScale(-1f, 1f)
                }

                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    matrix.setRotate(90f); matrix.postScale(-1f, 1f)
                }

                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.setRotate(-90f); matrix.postScale(-1f, 1f)
                }
            }
            try {
                // FLIP_HORIZONTAL through ROTATE_270 cover every case the matrix handles. NORMAL
                // and UNDEFINED keep the decoded bitmap without making a copy.
                if (exifOrientation in ExifInterface.ORIENTATION_FLIP_HORIZONTAL..ExifInterface.ORIENTATION_ROTATE_270) {
                    Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
                } else {
                    bmp
                }
            } catch (e: Exception) {
                e.printStackTrace()
                bmp
            }
        }
        // The value is null when a stream could not be opened or the decode returned null.
        val bitmap: Bitmap = rotatedBitmap ?: throw IOException("Failed to load bitmap from URI: $uriString")

        // 2. Run ML detectors in PARALLEL — face check and text check are independent
        val imageBuffer = InputImage.fromBitmap(bitmap, 0)
        // Both detections start concurrently in the caller's scope before either one is awaited.
        val faceDetectDeferred = scope.async {
            validator.faceDetector.detect(imageBuffer)
        }

        val textCheckDeferred = scope.async {
            validator.faceDetector.detectText(bitmap)
        }

        // Await face detection first — if it fails we skip the blur calculation
        val faces = faceDetectDeferred.await()
        // Exactly one face passes, so zero faces or two or more faces both throw.
        if (faces.isEmpty() || faces.size > 1) {
            throw FaceDetectionException("Invalid number of faces detected: ${faces.size}")
        }

        // 3. Local computations (pure CPU, fast)
        // These run while textCheckDeferred is still in flight

        if (!validator.validatorConfig.enabled.value) {
            // With the config disabled, only the face count decides the outcome.
            return
        }

        val variance: Double
        run {
            val face = faces[0]
            val box = face.boundingBox
            val imageWidth = bitmap.width
            val imageHeight = bitmap.height

            // The margin scales with the face box. A 200 px wide box with 0.2 adds 40 px on each
            // side, and the Rect clamps the result to the image, so a left edge of 30 becomes 0.
            val xBuffer = (box.width() * bufferPercent).toInt()
            val yBuffer = (box.height() * bufferPercent).toInt()

            val cropRect = Rect(
                maxOf(0, box.left - xBuffer),
                maxOf(0, box.top - yBuffer),
                minOf(imageWidth, box.right + xBuffer),
                minOf(imageHeight, box.bottom + yBuffer)
            )

            var cropped = Bitmap.createBitmap(
                bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height()
            )

            // Wide crops are scaled down to 320 px wide at the same aspect ratio. A 640x480 crop
            // gets ratio 0.5 and becomes 320x240, and max keeps the height at 1 or more.
            if (cropped.width > maxPreviewDimension) {
                val ratio = maxPreviewDimension.toDouble() / cropped.width
                val newHeight = max(1, (cropped.height * ratio).toInt())
                cropped = Bitmap.createScaledBitmap(
                    cropped, maxPreviewDimension, newHeight, true
                )
            }

            val w = cropped.width
            val h = cropped.height

            // Below 3 px in either direction there are no inner pixels, so the variance is 0 and
            // fails any positive threshold.
            variance = if (w < 3 || h < 3) {
                0.0
            } else {
                val pixels = IntArray(w * h)
                cropped.getPixels(pixels, 0, w, 0, 0, w, h)

                // Rec. 709 luminance weights are applied to the RGB channels, and alpha is
                // ignored.
                val gray = DoubleArray(w * h) { i ->
                    val c = pixels[i]
                    val r = (c shr 16) and 0xFF
                    val g = (c shr 8) and 0xFF
                    val b = c and 0xFF
                    0.2126 * r + 0.7152 * g + 0.0722 * b
                }

                // Variance of the Laplacian over the inner pixels
                var sum = 0.0
                var sumSq = 0.0
                var count = 0
                for (y in 1 until h - 1) {
                    val row = y * w
                    val rowUp = row - w
                    val rowDown = row + w
                    for (x in 1 until w - 1) {
                        val i = row + x
                        // This is the 4-neighbour Laplacian. A flat region gives 0 and a sharp
                        // edge gives a large magnitude, so a higher variance means a sharper face.
                        val value = gray[i - 1] + gray[i + 1] + gray[rowUp + x] + gray[rowDown + x] -
                                4 * gray[i]
                        sum += value
                        sumSq += value * value
                        count++
                    }
                }
                val mean = sum / count
                // The variance is computed as the mean of squares minus the square of the mean.
                sumSq / count - (mean * mean)
            }

            // A lower variance means less edge detail, and the photo is rejected as blurry.
            if (variance < blurThreshold) {
                throw FaceDetectionException("Face is too blurry $variance")
            }
        }

        // 4. Await text detection result (it was running in parallel, likely already done)
        val containsText = textCheckDeferred.await()
        // The photo is rejected if any text is detected, and this check runs only after the face
        // and blur checks have passed.
        if (containsText) {
            throw FaceDetectionException("Text detected in the image")
        }
    }
}
