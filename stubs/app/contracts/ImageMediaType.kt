// Stands in for activity's PickVisualMedia.ImageOnly (the photo picker's images-only filter) under the made-up name
// app.contracts.ImageMediaType.
package app.contracts

import androidx.activity.result.contract.ActivityResultContracts

object ImageMediaType {
    @JvmStatic val instance: ActivityResultContracts.PickVisualMedia.VisualMediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
}
