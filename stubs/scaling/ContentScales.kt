// Stands in for ui's ContentScale under the made-up name scaling.ContentScales (an image cropped to fill its bounds).
package scaling

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val imageScale: ContentScale = ContentScale.Crop
}
