/*
 * Writes a size into two int states. Kind 0 unpacks a long whose high 32 bits give the width and
 * low 32 bits give the height, and converts each with Dimens.pxToDp. Any other kind takes an image
 * result and stores the bitmap's pixel size, or the drawable's intrinsic size when there is no
 * bitmap.
 */
package cyledex

import ai.q_2

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.compose.runtime.MutableIntState

import app.core.Dimens

import app.ui.imageloading.h_2

import z4.l

class SizeUpdateCallback(
    private val widthState: MutableIntState,
    private val heightState: MutableIntState,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val size = o as l
                // For example, a equal to (1080 shl 32) or 1920 gives pxToDp(1080) as the width
                // and pxToDp(1920) as the height.
                widthState.intValue = Dimens.pxToDp((size.a shr 32).toInt())
                heightState.intValue = Dimens.pxToDp((size.a and 0xffffffffL).toInt())
                return
            }
        }

        val result = o as h_2
        val drawableResult: q_2 = result.b
        val drawable: Drawable = drawableResult.a
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        if (bitmap != null) {
            widthState.intValue = bitmap.width
            heightState.intValue = bitmap.height
        } else {
            // Without a bitmap the intrinsic size is used, which Android reports as -1 for
            // drawables that have no intrinsic size.
            widthState.intValue = drawable.intrinsicWidth
            heightState.intValue = drawable.intrinsicHeight
        }
    }
}
