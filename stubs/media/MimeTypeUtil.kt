// Stands in for Media3's MimeTypes.isImage and Format under the made-up names media.MimeTypeUtil and
// media.TrackFormat.
package media

object MimeTypeUtil {
    @JvmStatic fun isImage(mimeType: String?): Boolean = androidx.media3.common.MimeTypes.isImage(mimeType)
}

typealias TrackFormat = androidx.media3.common.Format
