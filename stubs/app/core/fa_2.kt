// Stands in for activity's PickVisualMediaRequest builder function under the short name app.core.fa_2.a(mediaType).
package app.core

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

object fa_2 {
    @JvmStatic fun a(mediaType: PickVisualMedia.VisualMediaType) = PickVisualMediaRequest(mediaType)
}
