// Stands in for ContentScale.Companion's scales under the short class name z3.m: a Crop, b Fit.
package z3

import androidx.compose.ui.layout.ContentScale

object m {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
}
