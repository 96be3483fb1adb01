/*
 * Forwards all four constructor arguments unchanged to ImageSource, adding no members.
 */
package app.viewer

import android.net.Uri
import v20.l1_2

class VideoMediaItem(
    contentUri: Uri,
    enabled: Boolean,
    previewUrl: l1_2<*>,
    blurhash: l1_2<*>
) : ImageSource(contentUri, enabled, previewUrl, blurhash)
