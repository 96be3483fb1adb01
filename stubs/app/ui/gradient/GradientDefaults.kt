// Stand-in: Material 3's top app bar colour fraction easing (FastOutLinearInEasing), under the name the decompiled code uses.
package app.ui.gradient

import androidx.compose.animation.core.FastOutLinearInEasing

object GradientDefaults {
    object Default {
        /** The eased fraction of [fraction]. */
        @JvmStatic fun fraction(fraction: Float): Float = FastOutLinearInEasing.transform(fraction)
    }
}
