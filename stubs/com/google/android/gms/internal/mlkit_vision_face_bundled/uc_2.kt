// Stands in for Compose's colour modulation under the short name StyledTextPaint (app.text.style) calls for a solid
// brush: the colour with its alpha multiplied by [alpha] (NaN or 1 and above leave the colour as it is).
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.ui.graphics.Color
import graphics.ColorPalette

object uc_2 {
    @JvmStatic
    fun b(alpha: Float, color: ColorPalette): ColorPalette {
        if (alpha.isNaN() || alpha >= 1f) return color
        val value = Color(color.value)
        return ColorPalette(value.copy(alpha = value.alpha * alpha).value)
    }
}
