// Stands in for Koin's named qualifier (QualifierKt.named) and foundation's LazyRow (chipGroup, composer passed by hand,
// as the save-and-share screen's share targets call it) under the made-up name app.install.ChipGroup.
package app.install

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.core.qualifier.Qualifier

object ChipGroup {
    @JvmStatic fun named(name: String): Qualifier = org.koin.core.qualifier.named(name)

    /** LazyRow of [content]'s items; a null argument takes LazyRow's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun chipGroup(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = composehelp.call(composer) {
        LazyRow(
            modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(), reverseLayout,
            horizontalArrangement ?: Arrangement.Start, verticalAlignment ?: Alignment.Top,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
