/*
 * Abstract rounded frame layout that owns a coroutine scope and a PlayerManager, and cancels the
 * scope and releases the player when it is detached from the window.
 */
package app.ui.composables

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.dpToPx
import app.core.setOutlineRadius
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BasePlayerLayout(context: Context, atts: AttributeSet?) : FrameLayout(context, atts, 0) {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + s20.h0_2.d())
    val player = PlayerManager()
    var released = false

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Teardown runs only on the first detach; later detaches return here without touching the
        // scope or the player.
        if (released) return
        released = true
        scope.cancel(null)
        player.release()
    }

    init {
        setOutlineRadius(dpToPx(16))
    }
}
