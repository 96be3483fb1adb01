package app.core

import android.content.Context
import android.content.res.Resources
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.app.Activity

/** Screen pixels as density-independent pixels, and the bottom system bar's height in them. */
object DpConverter {
    /** [px] screen pixels in dp. */
    @JvmStatic
    fun toDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density

    /** The height of the system bars at the bottom of [context]'s window, in dp; 0 where there is no window. */
    @JvmStatic
    fun bottomInset(context: Context): Float {
        val view = (context as? Activity)?.window?.decorView ?: return 0f
        val insets = ViewCompat.getRootWindowInsets(view) ?: return 0f
        return toDp(insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
    }
}
