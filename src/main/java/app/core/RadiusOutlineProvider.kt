package app.core

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** An outline over the whole view with corners rounded by [radius] pixels (View.setOutlineRadius). */
class RadiusOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
