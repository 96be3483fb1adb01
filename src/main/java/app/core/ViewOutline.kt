/*
 * Clips a view to the outline from RadiusOutlineProvider; a radius of zero removes both outline
 * and clipping.
 */
package app.core

import android.view.View

fun View.setOutlineRadius(radius: Int) {
    if (radius == 0) {
        outlineProvider = null
        clipToOutline = false
        return
    }
    outlineProvider = RadiusOutlineProvider(radius)
    clipToOutline = true
}
