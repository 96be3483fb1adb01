// Stands in for ui-text's TextAlign (a value class: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end) as Java
// builds it, under the made-up name style.TextAlignment.
package style

import androidx.compose.ui.text.style.TextAlign

class TextAlignment(@JvmField val value: Int) {
    val align: TextAlign get() = TextAlign.values()[value - 1]
}
