// Stands in for Media3's TrackOutput under the made-up name app.registry.CallbackRegistry; register hands the format on.
package app.registry

import androidx.media3.common.Format
import androidx.media3.extractor.TrackOutput

interface CallbackRegistry : TrackOutput {
    fun register(format: Format) = format(format)
}
