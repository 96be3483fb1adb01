// Stands in for ui's ContentScale.Crop (an avatar's scale) under the made-up name scaling.ContentScales.
package scaling

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val imageScale: ContentScale = ContentScale.Crop
}
