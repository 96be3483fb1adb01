// Stand-in: an image loader's target (the image, its placeholder, its error image), under the made-up name
// imagetarget.ImageTarget.
package imagetarget

import android.graphics.drawable.Drawable

interface ImageTarget {
    fun setImage(drawable: Drawable?)
    fun setPlaceholder(drawable: Drawable?)
    fun setErrorPlaceholder(drawable: Drawable?)
}
