/*
 * Builds the lazy list of library cells: a fixed header item, one keyed item per cell, then a
 * trailing spacer item. Each cell's composable gets the click handlers, the empty-hint flag and
 * the shared selection state through a composable lambda built once per invoke.
 */
package app.data.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.keys.ItemKeySelector
import app.home.items.Cells

class LibraryRowContent(
    private val state: Cells,
    private val showEmptyHint: Boolean,
    private val onItemClick: (Any?) -> Unit,
    private val onItemLongClick: (Any?) -> Unit,
    private val onItemAction: (Any?) -> Unit,
    private val onAddClick: (Any?, Any?) -> Unit,
    private val selectedItems: MutableState<Any?>
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.item(content = ComposableSingletons.headerLambda)

        val cells = state.items
        val itemKey = ItemKeySelector(24)
        val cellsSize = cells.size

        val contentProvider = composableLambdaInstance(
            2039820996,
            true,
            LazyItemsIndexedComposable(cells, showEmptyHint, onItemClick, onItemLongClick, onItemAction, onAddClick, selectedItems)
        ) as @Composable LazyItemScope.(Int) -> Unit
        // Keys come from ItemKeySelector applied to each cell, so a cell keeps its item state when
        // the list reorders, and two cells with equal keys make the lazy list throw. The
        // contentType lambda reads the cell but returns null, which puts all cells in one content
        // type.
        scope.items(
            cellsSize,
            key = { index: Int -> itemKey(cells[index]) },
            contentType = { index: Int -> cells[index]; null },
            itemContent = contentProvider
        )
        scope.item(content = ComposableSingletons.fabSpace)
    }
}
