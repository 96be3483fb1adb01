// Stand-ins: Material behaviours' members under the short names that TypedWrapper reads (BottomSheetBehavior's
// callbacks list as W; SwipeDismissBehavior's canSwipeDismissView as v and its swipe direction as d). Material keeps
// the list and the direction to itself; they are read as it holds them.
package app.support

import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior

@Suppress("UNCHECKED_CAST")
val BottomSheetBehavior<*>.W: ArrayList<BottomSheetBehavior.BottomSheetCallback?>
    get() = BottomSheetBehavior::class.java.getDeclaredField("callbacks").apply { isAccessible = true }
        .get(this) as ArrayList<BottomSheetBehavior.BottomSheetCallback?>

fun SwipeDismissBehavior<*>.v(view: View): Boolean = canSwipeDismissView(view)

val SwipeDismissBehavior<*>.d: Int
    get() = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(this)
