// Stands in for material3's OutlinedTextField and OutlinedTextFieldDefaults.colors under the made-up names
// material.OutlinedFields and material.FieldDefaults, with the composer passed by hand; colours are packed Longs (0L the
// default) in the order the recovered call gives them (text 0-3, containers 4-7, then the focused and unfocused borders).
package material

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import composehelp.call
import composehelp.color
import composehelp.value

object OutlinedFields {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun OutlinedField(value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, enabled: Boolean,
                                 readOnly: Boolean, textStyle: Any?, label: Any?, placeholder: Function2<*, *, *>?, leadingIcon: Any?,
                                 trailingIcon: Function2<*, *, *>?, prefix: Any?, suffix: Any?, isError: Boolean,
                                 visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
                                 maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?, composer: Composer,
                                 changed: Int, changed1: Int, changed2: Int, default: Int) = call(composer) {
        val hint = placeholder as Function2<Any?, Any?, Any?>?
        val trailing = trailingIcon as Function2<Any?, Any?, Any?>?
        OutlinedTextField(value, onValueChange, modifier ?: Modifier,
            placeholder = if (hint == null) null else { { hint(currentComposer, 0) } },
            trailingIcon = if (trailing == null) null else { { trailing(currentComposer, 0) } },
            singleLine = singleLine, shape = shape ?: OutlinedTextFieldDefaults.shape,
            colors = colors ?: OutlinedTextFieldDefaults.colors())
    }
}

object FieldDefaults {
    private fun Long.orUnspecified() = if (this == 0L) Color.Unspecified else color(this)

    @JvmStatic fun colors(focusedText: Long, unfocusedText: Long, disabledText: Long, errorText: Long, focusedContainer: Long,
                          unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long, focusedBorder: Long,
                          unfocusedBorder: Long, disabledBorder: Long, errorBorder: Long, cursor: Long, composer: Composer,
                          changed: Int, changed1: Int, default: Int): TextFieldColors = value(composer) {
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = focusedText.orUnspecified(), unfocusedTextColor = unfocusedText.orUnspecified(),
            disabledTextColor = disabledText.orUnspecified(), errorTextColor = errorText.orUnspecified(),
            focusedContainerColor = focusedContainer.orUnspecified(), unfocusedContainerColor = unfocusedContainer.orUnspecified(),
            disabledContainerColor = disabledContainer.orUnspecified(), errorContainerColor = errorContainer.orUnspecified(),
            cursorColor = cursor.orUnspecified(), focusedBorderColor = focusedBorder.orUnspecified(),
            unfocusedBorderColor = unfocusedBorder.orUnspecified(), disabledBorderColor = disabledBorder.orUnspecified(),
            errorBorderColor = errorBorder.orUnspecified(),
        )
    }
}
