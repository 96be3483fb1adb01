/*
 * Shows image-loading results in an ImageView and runs any animatable drawable only while a
 * lifecycle is started. Every placeholder, success and error drawable goes through setDrawable. It
 * stops the old drawable, swaps in the new one, then starts or stops it from the started flag that
 * onStart and onStop set.
 */
package app.ui.image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.image.transition.ImageTarget

@Suppress("MemberVisibilityCanBePrivate")
class AnimatableImageTarget(
    val imageView: ImageView,
) : ImageCallbacks, ImageTarget, DefaultLifecycleObserver {

    /**
     * False until onStart, so drawables set before then stay stopped.
     */
    var started = false

    fun getView(): View = imageView

    fun updateAnimation() {
        val animatable = imageView.drawable as? Animatable ?: return
        if (started) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    override fun onSuccess(drawable: Drawable?) = setDrawable(drawable)

    override fun onError(drawable: Drawable?) = setDrawable(drawable)

    /**
     * Targets compare and hash by their ImageView, so two instances that wrap the same view are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is AnimatableImageTarget && imageView == other.imageView)
    }

    override fun onPlaceholder(drawable: Drawable?) = setDrawable(drawable)

    fun setDrawable(value: Drawable?) {
        val oldDrawable = imageView.drawable
        (oldDrawable as? Animatable)?.stop()

        imageView.setImageDrawable(value)
        updateAnimation()
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }

    override fun getDrawable(): Drawable? {
        return imageView.drawable
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }
}
