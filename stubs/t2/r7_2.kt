// Stands in for material3's Switch under the short class name t2.r7_2, with the composer passed by hand; the last Int
// is Kotlin's default-argument mask (bit 2: modifier, bit 3: enabled).
package t2

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.omits

object r7_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: Any?,
                     composer: Composer, changed: Int, default: Int) = call(composer) {
        Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, if (default.omits(2)) Modifier else modifier ?: Modifier,
            enabled = default.omits(3) || enabled)
    }
}
