// Stands in for foundation's LazyListScope.items(count, key, contentType, itemContent) in its default-mask form (bit 1
// key, bit 2 contentType left out) as decompiled code calls it statically on the short name v1.w_2 (v1.w_2.b, written
// v1.w_2k2.b by stubs/aliases-compose.txt; item is in w_2k.kt).
package v1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import composehelp.omits

object w_2k2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(scope: LazyListScope, count: Int, key: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>, mask: Int) =
        scope.items(
            count,
            key = if (mask.omits(1)) null else key as ((Int) -> Any)?,
            itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit,
        )
}
