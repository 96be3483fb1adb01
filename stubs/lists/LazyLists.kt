// Stands in for foundation's LazyColumn under the made-up name lists.LazyLists, with the composer passed by hand; what the
// caller leaves out is given as null or false (then the default).
package lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composehelp.call
import composehelp.omits

object LazyLists {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun LazyColumn(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
                              verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
                              flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?,
                              content: Function1<*, *>, composer: Composer, changed: Int, default: Int) = call(composer) {
        LazyColumn(modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
            verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start,
            userScrollEnabled = if (default.omits(7)) true else userScrollEnabled) {
            (content as Function1<LazyListScope, Unit>)(this)
        }
    }
}
