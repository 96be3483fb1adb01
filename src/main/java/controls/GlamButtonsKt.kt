package controls

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.valbeza.paywall.ActionButton2

/**
 * The glam buttons under the names the decompiled screens call them by (composer by hand; a set bit i of `default`
 * leaves value i out), handed on to [ActionButton2]: (onClick, modifier, enabled, brush, colors, shape,
 * contentPadding, content). The placeholders for left-out values are never read.
 */
object GlamButtonsKt {
    @JvmStatic
    fun GlamTextButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, brush: Any?, colors: Any?, shape: Any?,
        contentPadding: PaddingValues?, content: ((Composer, Int) -> Any?)?, composer: Composer, changed: Int, default: Int,
    ) = ActionButton2.textButton(
        onClick, modifier, enabled, null, contentPadding, colors, null, content, composer, changed,
        (default and 0b110) or 0b1001000 or (if (default and 0b10000 != 0) 0b100000 else 0),
    )

    /** The filled form: its calls give no mask, and mark enabled and the styling slots left out by their placeholders. */
    @JvmStatic
    fun GlamButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, brush: Any?, colors: Any?, shape: Any?,
        contentPadding: PaddingValues?, content: ((Composer, Int) -> Any?)?, composer: Composer, changed: Int,
    ) = ActionButton2.button(onClick, modifier, enabled, null, contentPadding, colors, null, content, composer, changed,
        0b1001100 or (if (contentPadding == null) 0b10000 else 0) or (if (colors == null) 0b100000 else 0))
}
