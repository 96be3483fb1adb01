package app.valbeza.ui.kit.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * The trim range picker: two handles over the video's length, [fromProgress] and [toProgress] as fractions of it
 * (0 to 1, the start never past the end). Dragging moves the nearer handle; each move calls the update callback.
 */
class VideoTimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var fromProgress = 0f
        private set
    var toProgress = 1f
        private set

    private var doOnUpdate: () -> Unit = {}
    private var draggingStart = true
    private val shade = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val handle = Paint().apply { color = Color.WHITE }

    fun setDoOnUpdate(callback: () -> Unit) {
        doOnUpdate = callback
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0) return false
        val position = (event.x / width).coerceIn(0f, 1f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> draggingStart = abs(position - fromProgress) <= abs(position - toProgress)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> Unit
            else -> return true
        }
        if (draggingStart) fromProgress = minOf(position, toProgress) else toProgress = maxOf(position, fromProgress)
        invalidate()
        doOnUpdate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w * fromProgress, h, shade)
        canvas.drawRect(w * toProgress, 0f, w, h, shade)
        val handleWidth = h / 8
        canvas.drawRect(w * fromProgress, 0f, w * fromProgress + handleWidth, h, handle)
        canvas.drawRect(w * toProgress - handleWidth, 0f, w * toProgress, h, handle)
    }
}
