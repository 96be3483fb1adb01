package app.core

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType

/** The photo picker's request under the short name its callers use: a, one of [mediaType] ([createMediaTypeState]). */
object fa_2 {
    @JvmStatic fun a(mediaType: VisualMediaType): PickVisualMediaRequest = createMediaTypeState(mediaType)
}
