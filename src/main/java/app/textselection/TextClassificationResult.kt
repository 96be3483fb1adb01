package app.textselection

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

/**
 * Represents a text classification result, containing [TextClassification]
 * and the [selection] targeted by that classification.
 */
data class TextClassificationResult(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification
)
