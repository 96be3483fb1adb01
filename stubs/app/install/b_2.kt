// Stand-in: the implementation behind core's WindowInsetsControllerCompat under its short name b_2 (mp.c_2.y):
// z() lets hidden bars come back by a swipe, r() hides the system bars, A(types) shows the given inset types.
package app.install

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class b_2(private val controller: WindowInsetsControllerCompat) {
    fun z() {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    fun r() {
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    fun A(types: Int) {
        controller.show(types)
    }
}
