package app.di.modules

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

/**
 * The uri of the video that [videoUrl] names, computed where a derived state reads it: a uri with a scheme as it
 * is, a bare name as the app's raw resource of that name (null when there is none).
 */
class VideoUriProvider(private val videoUrl: String, private val resources: Resources) : () -> Uri? {
    override fun invoke(): Uri? {
        val uri = Uri.parse(videoUrl)
        if (uri.scheme != null) return uri
        val id = resources.getIdentifier(videoUrl, "raw", "app.valbeza")
        if (id == 0) return null
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${resources.getResourcePackageName(id)}/$id")
    }
}
