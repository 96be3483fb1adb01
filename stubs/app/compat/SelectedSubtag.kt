// Stand-in: the view's content-capture switch (ViewCompat.setImportantForContentCapture) under the made-up name app.compat.SelectedSubtag.
package app.compat

import android.view.View
import androidx.core.view.ViewCompat

/** The content-capture switch (API 30) under the name ActionRouter kind 13 calls it by: the view is marked important for content capture. */
object SelectedSubtag {
    fun enableContentCapture(view: View) =
        ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}
