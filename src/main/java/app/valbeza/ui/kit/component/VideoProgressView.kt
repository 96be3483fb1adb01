package app.valbeza.ui.kit.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The part of the video that is kept, as a bar over the whole length: [from] to [to], fractions of the length. */
class VideoProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val track = Paint().apply { color = Color.DKGRAY }
    private val range = Paint().apply { color = Color.WHITE }
    private var from = 0f
    private var to = 1f

    fun setRange(from: Float, to: Float) {
        this.from = from.coerceIn(0f, 1f)
        this.to = to.coerceIn(this.from, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), track)
        canvas.drawRect(width * from, 0f, width * to, height.toFloat(), range)
    }
}
