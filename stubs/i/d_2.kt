// Stand-in: activity's photo-picker media type for images alone (ActivityResultContracts.PickVisualMedia.ImageOnly)
// under the short name i.d_2, whose instance is a.
package i

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

object d_2 {
    @JvmField val a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageOnly
}
