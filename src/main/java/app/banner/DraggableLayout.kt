package app.banner

import android.content.Context
import android.content.res.Resources
import android.view.MotionEvent
import android.widget.RelativeLayout
import ks.Dimensions
import v6.d_2

class DraggableLayout(context: Context) : RelativeLayout(context) {

    class LayoutParams {
        var anchorY = 0 // Position the sheet is clamped to and settles back to
        var midY = 0 // Dragging past this flags the listener
        var restY = 0 // Horizontal position the sheet is held and settled at
        var topBound = 0
        var minY = 0 // Position the sheet settles at when dismissed
        var maxY = 0 // Fling velocity that dismisses the sheet
        var containerHeight = 0
        var snapThreshold = 0 // Drag position that dismisses the sheet
        var mode = 0
        var isFixed = false

        companion object
    }

    val dragHelper: d_2
    @JvmField
    var settling = false
    @JvmField
    var params: LayoutParams? = null

    companion object {
        @JvmField
        val HANDLE_HEIGHT_PX = Dimensions.dpToPx(28)
        @JvmField
        val PADDING_PX = Dimensions.dpToPx(64)
    }


    override fun computeScroll() {
        super.computeScroll()
        if (dragHelper.f()) {
            postInvalidateOnAnimation()
        }
    }


    @JvmField
    var listener: DraggableListener? = null

    fun setListener(draggableListener: DraggableListener?) {
        listener = draggableListener
    }

    fun setParams(params: LayoutParams) {
        // Mutates the given params: minY, maxY and snapThreshold are derived from containerHeight,
        // topBound, anchorY and mode. In the first minY sum, containerHeight and topBound cancel,
        // so minY is screen height plus PADDING_PX.
        this.params = params

        // Dismissed position lies below the bottom of the screen
        params.minY = Resources.getSystem().displayMetrics.heightPixels -
                params.containerHeight - params.topBound + (params.containerHeight + params.topBound) + PADDING_PX
        // maxY is compared with release velocity, not a position.
        params.maxY = Dimensions.dpToPx(3000)
        // Any mode other than 0 takes the bottom-sheet branch.
        if (params.mode == 0) {
            // For example, containerHeight 300 and an 84px handle give minY -384 and snapThreshold
            // -128.
            params.minY = -params.containerHeight - HANDLE_HEIGHT_PX
            params.maxY = -params.maxY
            // Mode 0: Top bar (Swiping UP transitions. Down is disabled)
            // Snap threshold is a third of the way up to the dismissed position
            params.snapThreshold = params.minY / 3
        } else {
            // Mode 1: Bottom sheet (Swiping DOWN transitions. Up is disabled)
            // Snap threshold is twice the anchor plus a third of the container height
            params.snapThreshold = ((params.containerHeight / 3) + params.anchorY * 2)
        }
    }

    init {
        // The sheet may be drawn outside this layout's bounds while it is dragged or dismissed.
        setClipChildren(false)
        dragHelper = d_2(context, this, DragCallback(this)).apply { b = (1.0f * b).toInt() }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        // While settling, every touch is intercepted, so children cannot start a new gesture.
        if (settling) {
            return true
        }
        // A new touch clears the flag; the drag callback sets it again once midY is crossed.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            // The listener must be a BannerDragListener here, or the cast throws.
            listener?.let { (it as BannerDragListener).presenter.draggedPastThreshold = false }
        }
        dragHelper.j(ev)
        // Not intercepting lets the event still reach the children.
        return false
    }

}
