// Stands in for material3's Text (the composer passed by hand, its alignment as style.TextAlignment) under the
// made-up name material.MaterialText, handing on to app.sheet.ProgressIndicator.text.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.sheet.ProgressIndicator
import style.TextAlignment

object MaterialText {
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
                        letterSpacing: Any?, decoration: TextDecoration?, align: TextAlignment?, lineHeight: Any?, overflow: Int,
                        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
                        changed1: Int, default: Int) =
        ProgressIndicator.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, align?.align, lineHeight,
            overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}
