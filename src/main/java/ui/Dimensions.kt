package ui

import android.content.res.Resources

/** Pixels as dp at the display's density, for sizes measured in pixels and laid out in dp. */
object Dimensions {
    @JvmStatic fun pxToDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
}
