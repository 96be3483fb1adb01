package app.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** A tapped deep link's highlight, which SheetCoroutine case 1 animates back to 0. */
class DeeplinkTapped(val animatable: Animatable<Float, AnimationVector1D> = Animatable(1f))
