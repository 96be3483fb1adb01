// Stands in for ui-text's annotated ranges, links and layout results under made-up names, and for the builder that
// maps an annotated string's annotations one by one (AnnotatedString.mapAnnotations, internal in the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.text

import androidx.compose.ui.text.AnnotatedString

typealias AnnotatedRange = AnnotatedString.Range<*>
typealias TextLink = androidx.compose.ui.text.LinkAnnotation
typealias TextLayout = androidx.compose.ui.text.TextLayoutResult

class StyledTextBuilder(private var text: AnnotatedString) {
    fun transformAnnotations(transform: Function1<*, *>) {
        text = text.mapAnnotations(transform as (AnnotatedString.Range<out AnnotatedString.Annotation>) -> AnnotatedString.Range<out AnnotatedString.Annotation>)
    }

    fun build(): AnnotatedString = text
}
