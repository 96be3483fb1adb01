// Stand-in: Compose's tween animation spec under the short name that the decompiled code calls; the middle argument
// is the compiled call's mask of defaulted parameters (2: the delay stays 0).
package app.di

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object c_2 {
    @JvmStatic fun i(durationMillis: Int, defaults: Int, easing: Easing): TweenSpec<Float> = tween(durationMillis, easing = easing)
}
