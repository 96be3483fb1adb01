// Stands in for activity's PickVisualMediaRequest builder (a photo-picker request for one media type) under the made-up
// name app.core.MediaRequests.
package app.core

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

object MediaRequests {
    @JvmStatic fun forType(type: ActivityResultContracts.PickVisualMedia.VisualMediaType): PickVisualMediaRequest =
        PickVisualMediaRequest.Builder().setMediaType(type).build()
}
