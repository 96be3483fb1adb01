// Stand-in: the window insets controller for Android 11 (API 30) and later, under the made-up name
// insets.ControllerApi30: the view's own WindowInsetsController once attached.
package insets

import android.view.View
import android.view.WindowInsetsController

class ControllerApi30(@JvmField var view: View, @JvmField val kind: Int) {
    fun controller(): WindowInsetsController? = view.windowInsetsController
}
