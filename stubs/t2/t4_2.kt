// Stands in for material3's TextFieldDefaults.colors under the short class name t2.t4_2, with the composer passed by
// hand: the thirteen colours the code sets (a Color or a packed Long each), in the order of the real parameters they
// stand for, and Kotlin's default-argument mask over the real parameter list (a colour left out is Color.Unspecified,
// which material fills with its default).
package t2

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import composehelp.colorOr
import composehelp.value

object t4_2 {
    @JvmStatic fun c(
        focusedText: Any?, unfocusedText: Any?, disabledText: Any?, errorText: Any?, focusedContainer: Any?,
        unfocusedContainer: Any?, disabledContainer: Any?, cursor: Any?, focusedIndicator: Any?, unfocusedIndicator: Any?,
        disabledIndicator: Any?, focusedLabel: Any?, disabledLabel: Any?, composer: Composer, changed: Int, changed1: Int,
        mask: Int,
    ): TextFieldColors = value(composer) {
        TextFieldDefaults.colors(
            focusedTextColor = focusedText.colorOr(mask, 0),
            unfocusedTextColor = unfocusedText.colorOr(mask, 1),
            disabledTextColor = disabledText.colorOr(mask, 2),
            errorTextColor = errorText.colorOr(mask, 3),
            focusedContainerColor = focusedContainer.colorOr(mask, 4),
            unfocusedContainerColor = unfocusedContainer.colorOr(mask, 5),
            disabledContainerColor = disabledContainer.colorOr(mask, 6),
            cursorColor = cursor.colorOr(mask, 8),
            focusedIndicatorColor = focusedIndicator.colorOr(mask, 11),
            unfocusedIndicatorColor = unfocusedIndicator.colorOr(mask, 12),
            disabledIndicatorColor = disabledIndicator.colorOr(mask, 13),
            focusedLabelColor = focusedLabel.colorOr(mask, 23),
            disabledLabelColor = disabledLabel.colorOr(mask, 25),
        )
    }
}
