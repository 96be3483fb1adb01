// Stand-in: two small helpers merged under the made-up name shared.MultiImpl: built from two floats, Compose's
// FloatSpringSpec (damping ratio, stiffness); built from a view, the window insets controller for Android before
// 11 (API 30), WindowInsetsControllerCompat on the view's window.
package shared

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.core.view.WindowInsetsControllerCompat

class MultiImpl private constructor(private val spring: FloatSpringSpec, @JvmField val view: View?, @JvmField val kind: Int) :
    FloatAnimationSpec by spring {

    constructor(dampingRatio: Float, stiffness: Float) : this(FloatSpringSpec(dampingRatio, stiffness), null, 0)

    constructor(view: View, kind: Int) : this(FloatSpringSpec(), view, kind)

    /** Built from a kind alone (23): sqlite-framework's database reference holder, the wrapper of the open database. */
    constructor(kind: Int) : this(FloatSpringSpec(), null, kind)

    @JvmField var database: Any? = null

    /** The view's window insets controller (null when the view is not in an activity). */
    fun controller(): WindowInsetsControllerCompat? {
        var context = view?.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val window = (context as? Activity)?.window ?: return null
        return WindowInsetsControllerCompat(window, view!!)
    }
}
