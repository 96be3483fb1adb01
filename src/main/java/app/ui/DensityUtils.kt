package app.ui

import android.content.res.Resources

/** Conversions between the screen's pixels and density-independent pixels. */
object DensityUtils {
    /** [px] screen pixels in dp. */
    fun toDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
}
