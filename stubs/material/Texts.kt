// Stands in for material3's Text (colour, weight, family and alignment of the recovered call; the rest at their
// defaults) under the made-up name material.Texts, with the composer passed by hand.
package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import composehelp.call
import composehelp.color
import style.TextAlignment

object Texts {
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
                        letterSpacing: Long, decoration: Any?, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = call(composer) {
        Text(text, modifier ?: Modifier, color = color(color), fontWeight = fontWeight, fontFamily = fontFamily as? FontFamily,
            textAlign = textAlign?.align)
    }

    // Added (paywall): Text as app.ai.profile.ComposeContentLambda calls it, with its style.
    @JvmStatic fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
                        letterSpacing: Long, decoration: Any?, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = call(composer) {
        androidx.compose.material3.Text(text, modifier ?: Modifier, color = color(color), fontWeight = fontWeight,
            fontFamily = fontFamily as? FontFamily, textAlign = textAlign?.align, style = style ?: androidx.compose.material3.LocalTextStyle.current)
    }
}
