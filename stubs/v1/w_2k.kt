// Stands in for foundation's LazyListScope.item in its default-mask form (bit 0 key, bit 1 contentType left out) as
// decompiled code calls it statically on the short name v1.w_2 (written v1.w_2k by stubs/aliases-compose.txt).
package v1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import composehelp.uncheckedCast

object w_2k {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(scope: LazyListScope, key: Any?, content: Function3<*, *, *, *>, mask: Int) =
        scope.item(key = if (mask and 1 != 0) null else key, content = content.uncheckedCast<@Composable LazyItemScope.() -> Unit>())
}
