package app.core

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType

/**
 * Builds a picker request with only the media type set; the rest is left as the builder's
 * defaults.
 */
fun createMediaTypeState(mediaType: VisualMediaType): PickVisualMediaRequest {
    return PickVisualMediaRequest.Builder().setMediaType(mediaType).build()
}

/** The same request as [createMediaTypeState], under the name the picker's callers use. */
fun createRequest(mediaType: VisualMediaType): PickVisualMediaRequest = createMediaTypeState(mediaType)
