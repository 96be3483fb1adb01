// Stands in for Compose text's font synthesis helpers under the short name measurement.f4_2: a() the weight from which
// bold is synthesized (W600, Android's bold), b() the platform Typeface style of bold and italic.
package com.google.android.gms.internal.measurement

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

object f4_2 {
    @JvmStatic fun a(): FontWeight = FontWeight.W600

    @JvmStatic fun b(bold: Boolean, italic: Boolean): Int = when {
        bold && italic -> Typeface.BOLD_ITALIC
        bold -> Typeface.BOLD
        italic -> Typeface.ITALIC
        else -> Typeface.NORMAL
    }
}
