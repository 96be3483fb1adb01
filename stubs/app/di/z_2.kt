// Stand-in: Compose's standard easing (FastOutSlowInEasing) under the short name that the decompiled code reads.
package app.di

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object z_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
}
