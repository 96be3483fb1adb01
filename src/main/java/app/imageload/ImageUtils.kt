/*
 * Standalone image-loading helpers with almost no shared state. The one exception is the request
 * manager that each ImageView keeps in its tag, which is created once and reused on later calls.
 */
package app.imageload

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.ImageView
import app.common.ParserFactory
import app.valbeza.R
import app.imageload.dimension.Dimension
import app.imageload.request.ViewRequestManager
import app.imageload.size.PixelDimension
import app.imageload.size.Scale
import java.io.Closeable
import l30.t_2

internal val validConfigs = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
val hardwareConfig = Bitmap.Config.HARDWARE

val parser = ParserFactory.create(t_2())

/**
 * Checked close failures are swallowed, but a RuntimeException is rethrown so programming errors
 * still surface.
 */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}

fun MimeTypeMap.mimeTypeFromUrl(url: String?): String? {
    if (url.isNullOrBlank()) return null

    // For example, "/a/pic.png?x=1#top" gives "pic.png", whose extension is "png". A name without
    // a dot yields an empty extension.
    val slash = url.substringBefore('#').substringBefore('?').substringAfterLast('/')
    return getMimeTypeFromExtension(slash.substringAfterLast('.', missingDelimiterValue = ""))
}

internal fun ImageView.requestManagerOf(): ViewRequestManager {
    val existing = getTag(R.id.coil_request_manager) as? ViewRequestManager
    if (existing != null) return existing

    // The check is repeated under a lock on the view so that concurrent callers create and
    // register only one manager. The unlocked read above skips the lock once a manager exists.
    return synchronized(this) {
        (getTag(R.id.coil_request_manager) as? ViewRequestManager) ?: ViewRequestManager(this).also {
            addOnAttachStateChangeListener(it)
            setTag(R.id.coil_request_manager, it)
        }
    }
}

/** Return 'true' if this [Uri] is pointing to a local asset. */
internal fun Uri.isAssetUri(): Boolean {
    return scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
}

/** Pixel dimensions give their value; otherwise the scale picks the smallest or largest int. */
internal fun resolveDimension(size: Dimension, scale: Scale): Int {
    return when (size) {
        is PixelDimension -> size.px
        else -> when (scale.ordinal) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
