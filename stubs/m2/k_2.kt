// Stand-in: Compose ui's Android text input session under its short name: [y] the view that it edits in, A() the
// input method manager that serves it.
package m2

import android.view.View
import android.view.inputmethod.InputMethodManager

class k_2(@JvmField val y: Any?) {
    fun A(): InputMethodManager = (y as View).context.getSystemService(InputMethodManager::class.java)
}
