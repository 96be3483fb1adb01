/*
 * Extends CategoryArguments with a MediaSource reelState and a blurHash value.
 */
package app.viewer

import android.net.Uri
import v20.l1_2

class ReelMediaItem(
    uri: Uri,
    val reelState: MediaSource,
    previewUrl: l1_2<*>,
    val blurHash: l1_2<*>
) : CategoryArguments(uri, previewUrl)
