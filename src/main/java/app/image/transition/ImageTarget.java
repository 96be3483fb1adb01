/*
 * Adds getDrawable, which crossfades read as their starting image.
 */
package app.image.transition;

import android.graphics.drawable.Drawable;

import targets.DrawableTarget;

public interface ImageTarget extends DrawableTarget {
    Drawable getDrawable();
}
