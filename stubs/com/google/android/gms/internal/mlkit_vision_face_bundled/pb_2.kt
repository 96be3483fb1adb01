// Stands in for AndroidX customview's ViewDragHelper.Callback under the short name app.banner.DragCallback extends, with
// the short member names it overrides: a the horizontal clamp, b the vertical clamp, h the release, i the capture test.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.view.View
import androidx.customview.widget.ViewDragHelper

abstract class pb_2 : ViewDragHelper.Callback() {
    open fun a(child: View, left: Int): Int = 0
    open fun b(child: View, top: Int): Int = 0
    open fun h(releasedChild: View, xvel: Float, yvel: Float) {}
    abstract fun i(child: View, pointerId: Int): Boolean

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = a(child, left)
    override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = b(child, top)
    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) = h(releasedChild, xvel, yvel)
    override fun tryCaptureView(child: View, pointerId: Int) = i(child, pointerId)
}
