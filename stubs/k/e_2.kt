// Stands in for AppCompat's AlertDialog.Builder under the short name that the activity's dialog collector uses:
// the title through setTitle, message and neutral button through the builder's parameters (a), then create.
package k

import android.content.Context
import androidx.appcompat.app.AlertDialog

class e_2(private val context: Context) {
    @JvmField
    val a = b_2()

    private var title: CharSequence? = null

    fun setTitle(title: CharSequence?): e_2 {
        this.title = title
        return this
    }

    fun create(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(a.f)
        .setNeutralButton(a.g, a.h)
        .create()
}
