package hc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.components.GlamAsyncImage
import app.ui.components.ImageSlot
import composehelp.call
import composehelp.omits

/**
 * The app's network image as the lists' decompiled lambdas call it, with the composer passed by hand: the picture at
 * [url] in [contentScale], [loading] drawn while it loads and [error] if it fails (the app's async image,
 * [GlamAsyncImage]). A set bit of [default] (2 showLoader, 4 contentScale, 5 contentDescription) leaves that value out.
 */
object NetworkImageKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun networkImage(
        url: String?, modifier: Modifier?, showLoader: Boolean, placeholder: Int, contentScale: ContentScale?,
        contentDescription: String?, loading: Any?, error: Any?, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        GlamAsyncImage(
            url, modifier ?: Modifier, if (default.omits(4) || contentScale == null) ContentScale.Fit else contentScale,
            loading as ImageSlot?, error as ImageSlot?, default.omits(2) || showLoader,
            if (default.omits(5)) null else contentDescription,
        )
    }
}
