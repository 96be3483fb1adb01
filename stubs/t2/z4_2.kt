// Stands in for material3's TextField (a String value) under the short class name t2.z4_2, with the composer passed by
// hand: the slots are composable lambdas (Composer, Int); an argument that Kotlin's default-argument mask (over the
// real parameter list, where prefix and the interaction source are left out here) marks as left out takes material's
// default.
package t2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import composehelp.call
import composehelp.omits

@Suppress("UNCHECKED_CAST")
object z4_2 {
    private fun slot(content: Any?): (@Composable () -> Unit)? =
        (content as Function2<Composer, Int, Unit>?)?.let { { it(currentComposer, 0) } }

    @JvmStatic fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, suffix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, mask: Int,
    ) = call(composer) {
        val single = !mask.omits(17) && singleLine
        TextField(
            value, onValueChange as (String) -> Unit, if (mask.omits(2)) Modifier else modifier ?: Modifier,
            enabled = mask.omits(3) || enabled,
            readOnly = !mask.omits(4) && readOnly,
            textStyle = if (mask.omits(5) || textStyle == null) LocalTextStyle.current else textStyle,
            label = slot(label), placeholder = slot(placeholder), leadingIcon = slot(leadingIcon),
            trailingIcon = slot(trailingIcon), suffix = slot(suffix), supportingText = slot(supportingText),
            isError = !mask.omits(13) && isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = single,
            maxLines = if (mask.omits(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (mask.omits(19)) 1 else minLines,
            shape = shape ?: TextFieldDefaults.shape,
            colors = colors ?: TextFieldDefaults.colors(),
        )
    }
}
