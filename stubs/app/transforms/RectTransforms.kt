// Stand-in: CameraX's TransformUtils under the made-up name app.transforms.RectTransforms.
package app.transforms

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size

object RectTransforms {
    /** Maps [source] onto [target], turned by [rotationDegrees] and mirrored when asked. */
    @JvmStatic
    fun rectToRect(source: RectF, target: RectF, rotationDegrees: Int, mirroring: Boolean): Matrix {
        val matrix = Matrix()
        matrix.setRectToRect(source, RectF(-1f, -1f, 1f, 1f), Matrix.ScaleToFit.FILL)
        matrix.postRotate(rotationDegrees.toFloat())
        if (mirroring) matrix.postScale(-1f, 1f)
        val toTarget = Matrix()
        toTarget.setRectToRect(RectF(-1f, -1f, 1f, 1f), target, Matrix.ScaleToFit.FILL)
        matrix.postConcat(toTarget)
        return matrix
    }

    @JvmStatic
    fun sizeOf(rect: Rect) = Size(rect.width(), rect.height())

    @JvmStatic
    fun rotate(size: Size, rotationDegrees: Int) = if (rotationDegrees % 180 == 0) size else Size(size.height, size.width)

    /** The two sizes have the same aspect ratio, within a pixel of rounding. */
    @JvmStatic
    fun aspectRatioMatches(a: Size, exact: Boolean, b: Size): Boolean {
        if (exact) return a.width.toLong() * b.height == b.width.toLong() * a.height
        val ratio = a.width.toFloat() / a.height
        return Math.abs(ratio * b.height - b.width) <= 1f || Math.abs(b.height - b.width / ratio) <= 1f
    }
}
