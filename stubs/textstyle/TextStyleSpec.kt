// Stands in for ui-text's paragraph intrinsics (text, style, span styles, placeholders, font resolver, density) under
// the made-up name textstyle.TextStyleSpec, built through the public ParagraphIntrinsics function.
package textstyle

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

class TextStyleSpec(
    text: String, style: TextStyle, spanStyles: List<Any?>, placeholders: List<Any?>,
    fontFamilyResolver: FontFamily.Resolver, density: Density,
) {
    @Suppress("UNCHECKED_CAST")
    val intrinsics: ParagraphIntrinsics = ParagraphIntrinsics(
        text, style, spanStyles as List<AnnotatedString.Range<SpanStyle>>,
        placeholders as List<AnnotatedString.Range<Placeholder>>, density, fontFamilyResolver,
    )

    /** The narrowest width the text fits in without breaking words. */
    fun getWidth(): Float = intrinsics.minIntrinsicWidth
}
