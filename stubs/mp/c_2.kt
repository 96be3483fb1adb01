// Stand-in: core's WindowInsetsControllerCompat under its short name c_2: built on a window and its decor view,
// its implementation (y) controls the system bars (app.install.b_2); y is also the slot UiUtils.getCachedHelper keeps a helper in.
package mp

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

class c_2(window: Window, view: View) {
    @JvmField
    var y: Any? = app.install.b_2(WindowInsetsControllerCompat(window, view))
}
