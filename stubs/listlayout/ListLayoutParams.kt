// Stand-in: RecyclerView's LayoutParams under the made-up name listlayout.ListLayoutParams; decorInsets are the
// insets RecyclerView's item decorations give the child (package-private there, read through RecyclerViewAccess).
package listlayout

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccess

open class ListLayoutParams(width: Int, height: Int) : RecyclerView.LayoutParams(width, height) {
    val decorInsets: Rect get() = RecyclerViewAccess.decorInsets(this)
}
