// Stand-in: androidx.activity's PickVisualMediaRequest(mediaType) builder under the made-up name a merged case uses.
package helpers

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

fun buildPickRequest(mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType): PickVisualMediaRequest =
    PickVisualMediaRequest.Builder().setMediaType(mediaType).build()
