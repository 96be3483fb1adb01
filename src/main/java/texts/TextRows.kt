package texts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import components.AppTextKt

/** The app's text ([AppTextKt.AppText]) under the other name app.layout.ComposeLambda calls it by. */
object TextRows {
    @JvmStatic
    fun textRow(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = AppTextKt.AppText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign, maxLines,
        style, lineHeight, composer, changed, changed1, default)
}
