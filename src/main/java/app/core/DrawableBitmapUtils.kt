/*
 * Turns a Drawable into a Bitmap with the requested config and size. A BitmapDrawable's own bitmap
 * is returned as is when its config equals the effective config and either inexact size is allowed
 * or the size multiplier is exactly 1.0. Every other case draws the drawable onto a new bitmap
 * scaled by that multiplier.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.imageload.ImageUtils
import app.install.ChipGroup
import rounding.FloatRounding
import sizing.Scale
import sizing.Size

object DrawableBitmapUtils {
    @JvmStatic
    fun drawableToBitmap(
        drawable: Drawable,
        bitmapConfig: Bitmap.Config?,
        size: Size,
        scale: Scale,
        allowInexactSize: Boolean
    ): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable.bitmap

            // Fast path: if the input bitmap is valid, return it.
            if (bitmapDrawable.config ==
                if (bitmapConfig != null && bitmapConfig != Bitmap.Config.HARDWARE) {
                    bitmapConfig
                } else {
                    Bitmap.Config.ARGB_8888
                }
            ) {
                if (allowInexactSize) {
                    // Short circuit the size check.
                    return bitmapDrawable
                } else {
                    val bitmapWidth = bitmapDrawable.width
                    val bitmapHeight = bitmapDrawable.height
                    // With Size.ORIGINAL the bitmap's own dimensions are the target; otherwise the
                    // requested dimension is resolved against scale.
                    val dstWidth = if (size == Size.ORIGINAL) bitmapDrawable.width else ImageUtils.resolveDimension(size.width, scale)
                    val dstHeight = if (size == Size.ORIGINAL) bitmapDrawable.height else ImageUtils.resolveDimension(size.height, scale)
                    val multiplier = ChipGroup.computeSizeMultiplier(bitmapWidth, bitmapHeight, dstWidth, dstHeight, scale)

                    // Fast path: if the bitmap has the requested size, return it.
                    if (multiplier == 1.0) {
                        return bitmapDrawable
                    }
                }
            }
        }

        // Slow path: redraw the drawable onto a bitmap.
        val wrappedDrawable = drawable.mutate()
        val bitmapConfigs = ImageUtils.bitmapConfigs

        // The bitmap's pixel size takes precedence over the intrinsic size. A non-positive result,
        // such as the -1 reported by a drawable with no intrinsic size, falls back to 512.
        val width = ((wrappedDrawable as? BitmapDrawable)?.bitmap?.width ?: wrappedDrawable.intrinsicWidth)
            .takeIf { it > 0 } ?: 512

        val height = ((wrappedDrawable as? BitmapDrawable)?.bitmap?.height ?: wrappedDrawable.intrinsicHeight)
            .takeIf { it > 0 } ?: 512

        val dstWidth = if (size == Size.ORIGINAL) width else ImageUtils.resolveDimension(size.width, scale)
        val dstHeight = if (size == Size.ORIGINAL) height else ImageUtils.resolveDimension(size.height, scale)
        val multiplier = ChipGroup.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)

        val config = when {
            bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE -> Bitmap.Config.ARGB_8888
            else -> bitmapConfig
        }
        // For example, a 512-wide source with a multiplier of 0.25 gives an output width of 128.
        val outWidth = FloatRounding.round(width * multiplier)

        val outHeight = FloatRounding.round(height * multiplier)

        val outBitmap = Bitmap.createBitmap(outWidth, outHeight, config)

        // The edges are copied into locals because getBounds can return the drawable's own Rect,
        // which setBounds below would overwrite.
        val oldBounds = wrappedDrawable.bounds
        val oldLeft = oldBounds.left
        val oldTop = oldBounds.top
        val oldRight = oldBounds.right
        val oldBottom = oldBounds.bottom

        wrappedDrawable.setBounds(0, 0, outWidth, outHeight)
        val canvas = Canvas(outBitmap)
        wrappedDrawable.draw(canvas)
        // Restoring the saved bounds leaves the caller's drawable laid out as it was before the
        // temporary full-bitmap draw.
        wrappedDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

        return outBitmap
    }
}
