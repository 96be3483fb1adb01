// Stands in for ui-text's OffsetMapping (original to transformed offsets) under the made-up name textinput.OffsetTranslator.
package textinput

import androidx.compose.ui.text.input.OffsetMapping

class OffsetTranslator(private val mapping: OffsetMapping) {
    fun toTransformed(offset: Int): Int = mapping.originalToTransformed(offset)
}
