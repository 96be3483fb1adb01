// Stand-ins: AndroidX's insets listener (OnApplyWindowInsetsListener) and WindowInsetsCompat under made-up names in
// app.insets, and ViewCompat's registry of views with accessibility actions.
package app.insets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

typealias InsetsSnapshot = WindowInsetsCompat

fun interface InsetsListener {
    fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot
}

object ViewCompatTags {
    @JvmStatic
    val registry = WeakHashMap<View, Boolean>()
}
