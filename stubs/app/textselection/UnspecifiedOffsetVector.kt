// Stands in for foundation's unspecified Offset as an animation vector (internal in the library): both values NaN.
package app.textselection

import androidx.compose.animation.core.AnimationVector2D

val UnspecifiedOffsetVector = AnimationVector2D(Float.NaN, Float.NaN)
