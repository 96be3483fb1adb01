// Stand-in: a swipeable's offset (Compose animation's Animatable) under the made-up name di.Swiper, whose settle
// SheetCoroutine case 16 runs.
package di

import androidx.compose.animation.core.Animatable

class Swiper(val offset: Animatable<Float, androidx.compose.animation.core.AnimationVector1D> = Animatable(0f))
