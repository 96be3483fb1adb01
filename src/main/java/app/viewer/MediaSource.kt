/*
 * Base for media holders, carrying a content Uri that defaults to Uri.EMPTY.
 */
package app.viewer

import android.net.Uri

abstract class MediaSource(
    val uri: Uri = Uri.EMPTY,
) {
}
