// Stand-in: activity's photo-picker media type for videos alone (ActivityResultContracts.PickVisualMedia.VideoOnly)
// under the short name i.e_2, whose instance is a.
package i

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

object e_2 {
    @JvmField val a: PickVisualMedia.VisualMediaType = PickVisualMedia.VideoOnly
}
