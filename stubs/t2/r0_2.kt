// Stands in for material3's ButtonDefaults under the short class name t2.r0_2: a its content padding, a(...) and d(...)
// its buttonColors (container, content, disabled container, disabled content; packed Longs or Colors, left out by
// Kotlin's default-argument mask).
package t2

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import composehelp.colorOr
import composehelp.value

object r0_2 {
    /** ButtonDefaults.ContentPadding: 24 dp at the sides, 8 dp above and below. */
    @JvmField val a = t1.b2_2(24, 8, 24, 8)

    @JvmStatic fun a(container: Any?, content: Any?, disabledContainer: Any?, disabledContent: Any?, composer: Composer, changed: Int, default: Int): ButtonColors =
        value(composer) {
            val defaults = ButtonDefaults.buttonColors()
            fun pick(given: Any?, bit: Int, fallback: Color) = given.colorOr(default, bit).takeIf { it != Color.Unspecified } ?: fallback
            ButtonColors(pick(container, 0, defaults.containerColor), pick(content, 1, defaults.contentColor),
                pick(disabledContainer, 2, defaults.disabledContainerColor), pick(disabledContent, 3, defaults.disabledContentColor))
        }

    @JvmStatic fun d(container: Any?, content: Any?, disabledContainer: Any?, disabledContent: Any?, composer: Composer, changed: Int, default: Int) =
        a(container, content, disabledContainer, disabledContent, composer, changed, default)
}
