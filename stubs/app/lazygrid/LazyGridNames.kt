// Stand-in: foundation's lazy grid scope and layout info under the made-up package app.lazygrid, and LazyGridScope's
// item and items in their default-mask forms (bit 0 key, bit 1 span, bit 2 contentType left out) as DispatchLambda
// calls them statically (LazyGridScopes, written in their place by stubs/aliases-paywall.txt).
package app.lazygrid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import composehelp.uncheckedCast

typealias LazyGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope
typealias GridLayoutInfo = androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo

@Suppress("UNCHECKED_CAST")
object LazyGridScopes {
    @JvmStatic fun addItemWithDefaults(scope: LazyGridScope, span: Function1<*, *>?, content: Any, mask: Int) =
        scope.item(span = if (mask and 2 != 0) null else span as (LazyGridItemSpanScope.() -> GridItemSpan)?,
            content = content.uncheckedCast<@Composable LazyGridItemScope.() -> Unit>())

    @JvmStatic fun addItemsWithDefaults(scope: LazyGridScope, count: Int, key: Function1<*, *>?, span: Function1<*, *>?, content: Any,
                                        mask: Int) =
        scope.items(count, if (mask and 2 != 0) null else key as ((Int) -> Any)?,
            if (mask and 4 != 0) null else span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
            itemContent = content.uncheckedCast<@Composable LazyGridItemScope.(Int) -> Unit>())
}
