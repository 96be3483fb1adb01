// Stands in for Compose's ContentScale constants under the made-up name uilayout.ContentScale.
package uilayout

import androidx.compose.ui.layout.ContentScale as ContentScales

object ContentScale {
    @JvmField val crop: ContentScales = ContentScales.Crop
}
