/*
 * Passes a uri and previewUrl straight to CategoryArguments, adding nothing.
 */
package app.viewer

import android.net.Uri
import v20.b2_2

class UriPreviewItem(uri: Uri, previewUrl: b2_2<*>) : CategoryArguments(uri, previewUrl)
