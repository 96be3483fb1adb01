// Stands in for material3's TextFieldDefaults under the short name app.sheet.t4_2, as Java reads it: the object (a, as
// the compiled code names an object's instance) and its colors (c), handed on to t2.t4_2.
package app.sheet

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer

object t4_2 {
    @JvmField val a: t4_2 = this

    @JvmStatic fun c(
        focusedText: Any?, unfocusedText: Any?, disabledText: Any?, errorText: Any?, focusedContainer: Any?,
        unfocusedContainer: Any?, disabledContainer: Any?, cursor: Any?, focusedIndicator: Any?, unfocusedIndicator: Any?,
        disabledIndicator: Any?, focusedLabel: Any?, disabledLabel: Any?, composer: Composer, changed: Int, changed1: Int,
        mask: Int,
    ): TextFieldColors = t2.t4_2.c(
        focusedText, unfocusedText, disabledText, errorText, focusedContainer, unfocusedContainer, disabledContainer, cursor,
        focusedIndicator, unfocusedIndicator, disabledIndicator, focusedLabel, disabledLabel, composer, changed, changed1, mask,
    )
}
