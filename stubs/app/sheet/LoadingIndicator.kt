// Stands in for material3's CircularProgressIndicator (show; spinner without the track gap) and Text (label) under the
// made-up name app.sheet.LoadingIndicator, in the forms of app.sheet.k5_2 and app.sheet.u8_2.c.
package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object LoadingIndicator {
    @JvmStatic fun show(modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, gapSize: Float,
                        composer: Composer, changed: Int, default: Int) =
        k5_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)

    @JvmStatic fun spinner(modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int,
                           composer: Composer, changed: Int, default: Int) =
        k5_2.c(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)

    @JvmStatic fun label(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
                         letterSpacing: Any?, decoration: TextDecoration?, align: TextAlign?, lineHeight: Any?, overflow: Int,
                         softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
                         changed1: Int, default: Int) =
        u8_2.c(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /** The spinner (CircularProgressIndicator without the track gap) as the bottom-menu items call it. */
    @JvmStatic fun loadingDots(modifier: Modifier?, color: Any?, strokeWidth: Number, trackColor: Any?, strokeCap: Int,
                               composer: Composer, changed: Int, default: Int) =
        k5_2.c(modifier, color, strokeWidth.toFloat(), trackColor, strokeCap, composer, changed, default)

    /** The spinner with the track gap, as the form fields call it. */
    @JvmStatic fun loadingSpinner(modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, gapSize: Float,
                                  composer: Composer, changed: Int, default: Int) =
        k5_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)

    /** The spinner as the upgrade popup calls it (UpgradePaywallKt). */
    @JvmStatic fun indicator(modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, gapSize: Float,
                             composer: Composer, changed: Int, default: Int) =
        k5_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)
}
