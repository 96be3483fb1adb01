package app.ui.staggeredgrid

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size

/** Measures a picked image (SideEffectCollector case 21) so the chat's grid can lay it out at its aspect ratio. */
object StaggeredGridMeasureUtils {
    /** The image's pixel size, read from its header only; null when it can't be opened or decoded. */
    fun measure(context: Context, uri: Uri): Size? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) } }
        return if (options.outWidth > 0 && options.outHeight > 0) Size(options.outWidth, options.outHeight) else null
    }
}
