// Stand-in: a Compose text field's internal change listener under the short name m2.k_2 (a: one change). The text
// input session that ChannelForwarder's kind 4 reads under the same name is its y (the view it edits in, none unless
// an implementer gives one) and A() (that view's input method manager).
package m2

import android.view.View
import android.view.inputmethod.InputMethodManager

fun interface k_2 {
    fun a(change: Any?)

    val y: Any? get() = null

    fun A(): InputMethodManager = (y as View).context.getSystemService(InputMethodManager::class.java)
}
