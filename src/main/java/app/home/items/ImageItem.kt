package app.home.items

import android.net.Uri

/** An image cell of the home feed that opens [deeplink] when tapped. */
data class ImageItem(
    val uri: Uri,
    val deeplink: String?,
) : ScreenState("image_$uri", false)
