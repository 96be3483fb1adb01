// Stands in for foundation's text-field selection state (internal; the library runs its own copy) under the made-up
// names of selection, as a merged context-menu lambda reads it: whether the text is editable, the text, the selection,
// the offset mapping and the text classifier's cached answer.
package selection

import android.view.textclassifier.TextClassification
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import locks.SimpleLock
import textinput.OffsetTranslator
import textmodel.TextSelectionRange

class SelectionController(
    private val editable: Boolean,
    private val text: () -> AnnotatedString?,
    @JvmField val selection: TextSelectionRange?,
    @JvmField val offsetMapping: OffsetTranslator,
    @JvmField val classifierState: ClassifierState?,
) {
    fun isEditable() = editable
    fun currentText() = text()
}

/** The classifier's host, the lock that guards its answer, and its last answer. */
class ClassifierState(@JvmField val host: Any?, @JvmField val lock: SimpleLock, @JvmField val result: State<ClassificationResult?>)

/** A classification of [text] at the packed [range]. */
class ClassificationResult(@JvmField val range: Long, @JvmField val text: CharSequence?, @JvmField val classification: TextClassification)

object SelectionLocals {
    /** The composition local of the text classifier, as the merged lambda reads it (not used further). */
    @JvmField val localClassifier: Any? = null
}
