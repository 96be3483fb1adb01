// Stand-in: foundation's text link scope and its annotator scope (internal and private in the library) as a merged case
// styles a text with them: each annotator, in order, restyles one shared scope's text.
package textlinks

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.text.AnnotatedString

class TextLinkScope(var text: AnnotatedString?) {
    val annotators = mutableStateListOf<(TextAnnotatorScope) -> Unit>()
}

class TextAnnotatorScope(initialText: AnnotatedString?) {
    var styledText: AnnotatedString? = initialText
}
