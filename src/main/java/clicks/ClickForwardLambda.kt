package clicks

import android.view.View

/** A click handed on to a view's listener with the view itself (kind 4: a bottom-menu item's tap). */
class ClickForwardLambda(private val kind: Int, private val listener: View.OnClickListener?, private val view: View) : () -> Unit {
    override fun invoke() {
        listener?.onClick(view)
    }
}
