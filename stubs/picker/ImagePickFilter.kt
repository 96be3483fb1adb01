// Stand-in: the photo picker's images-only filter (ActivityResultContracts.PickVisualMedia.ImageOnly) under the made-up name a merged case uses.
package picker

typealias ImagePickFilter = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
