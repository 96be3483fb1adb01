package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activity now showing the app (MainActivity sets it on create), held weakly so a destroyed
 * activity is not kept alive through it.
 */
class ActivityContextHolder(activity: Activity) {
    private val reference = WeakReference(activity)

    val activity: Activity? get() = reference.get()
}
