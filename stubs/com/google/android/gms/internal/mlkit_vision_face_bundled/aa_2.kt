// Stands in for Compose text's paint alpha step under the short name StyledTextPaint (app.text.style) calls: a shader
// brush's alpha set on the paint, as a 0..1 fraction (NaN leaves the paint's alpha as it is).
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.graphics.Paint
import kotlin.math.roundToInt

object aa_2 {
    @JvmStatic
    fun a(paint: Paint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
