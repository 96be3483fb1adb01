/*
 * Builds the profile screen's lazy grid from a LazyGridScope receiver. Each invoke adds a header
 * item, then a tab-row item, then content for the selected tab, then a footer item, always in that
 * order. Generation content depends on which state contentBuilder holds: empty, loading, or a
 * ContentSlot with a list. Saved content depends only on whether savedItems is empty. The
 * constructor's callbacks and states are only passed into the per-item composable lambdas; none of
 * them is called here.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import grid.GridItemSpans
import app.ui.compose.ListItemAccessor
import header.ProfileHeaderModel
import app.layout.ComposeLambda
import app.layout.StateSetter
import magic.ContentSlot
import app.ui.magic.ContentSlotProvider
import app.ui.magic.EmptyState
import app.ui.magic.LoadingState
import placeholders.PlaceholderContent

/**
 * Content of the profile screen's vertical grid: header, tabs, the selected tab's items and a footer.
 */
class ProfileGridContent(
    val selectedTab: ProfileTab,
    val contentBuilder: ContentSlotProvider,
    val onDraftClick: Function1<*, *>,
    val onDraftAction: Function2<*, *, *>,
    val onDraftSelected: Function1<*, *>,
    val onEmptyGenerationsClick: Function0<*>,
    val onDraftDelete: Function1<*, *>,
    val savedItems: List<*>,
    val profileHeader: ProfileHeaderModel,
    val headerCount: Int,
    val onHeaderEvent: Function1<*, *>,
    val headerEnabled: Boolean,
    val headerController: c4.o1_2,
    val headerState: MutableState<*>,
    val onHeaderPrimaryClick: Function0<*>,
    val onHeaderSecondaryClick: Function0<*>,
    val onTabSelected: Function1<*, *>,
    val selectedDraftState: MutableState<*>,
    val onEmptySavedClick: Function0<*>,
    val onSavedItemClick: Function1<*, *>,
    val onSavedItemSelected: Function1<*, *>,
    val onSavedItemRemoved: Function1<*, *>,
    val onSavedItemAction: Function2<*, *, *>,
    val bottomInset: Int,
) : (LazyGridScope) -> Unit {

    /**
     * The unchecked casts adapt the helper classes, which take untyped arguments, to the receiver
     * and parameter types that LazyGridScope expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        // The header spans 3 cells, because ProfileGridLambdas id 1 returns GridItemSpan(3), and
        // it receives every header-related field.
        scope.item(
            span = ProfileGridLambdas(1) as LazyGridItemSpanScope.() -> GridItemSpan,
            content = composableLambdaInstance(
                -1212356107,
                true,
                ProfileHeaderItem(
                    profileHeader,
                    headerCount,
                    onHeaderEvent,
                    headerEnabled,
                    headerController,
                    headerState,
                    onHeaderPrimaryClick,
                    onHeaderSecondaryClick
                )
            ) as @Composable LazyGridItemScope.() -> Unit,
        )
        // The tab row gets this value and the branches below test it; a tab other than
        // GENERATION_TAB or SAVED_TAB yields only the header, tabs and footer.
        val tab = selectedTab
        // The tab row also spans 3 cells (id 2) and gets the current tab together with
        // onTabSelected.
        scope.item(
            span = ProfileGridLambdas(2) as LazyGridItemSpanScope.() -> GridItemSpan,
            content = composableLambdaInstance(120942508, true, ComposeLambda(tab, onTabSelected, 1))
                as @Composable LazyGridItemScope.() -> Unit,
        )
        // The state of contentBuilder picks one of four shapes: an empty placeholder, a loading
        // item, a no-generations item, or one grid item per generation.
        if (tab == ProfileTab.GENERATION_TAB) {
            // This is built once per invoke and shared by every draft item below.
            val draftsState = StateSetter(selectedDraftState, 4)
            val state = contentBuilder
            // EmptyState and LoadingState are matched by equality before the ContentSlot type
            // check, so neither needs to be a ContentSlot.
            if (state == EmptyState) {
                // The empty state shows placeholder variant 2, wired to onEmptyGenerationsClick;
                // the saved tab uses variant 1.
                scope.item(
                    span = GridItemSpans(28) as LazyGridItemSpanScope.() -> GridItemSpan,
                    content = composableLambdaInstance(926351485, true, PlaceholderContent(2, onEmptyGenerationsClick))
                        as @Composable LazyGridItemScope.() -> Unit,
                )
            } else if (state == LoadingState) {
                // The loading item's content is a shared singleton, so no lambda is built per
                // call.
                scope.item(
                    span = GridItemSpans(29) as LazyGridItemSpanScope.() -> GridItemSpan,
                    content = ProfileGridSingletons.loadingItem as @Composable LazyGridItemScope.() -> Unit,
                )
            } else {
                // Any state other than the three handled ones throws here, after the header and
                // tab row were added, so no footer is added.
                if (state !is ContentSlot) {
                    throw p10.o_2(0)
                }
                // A ContentSlot whose generations list is empty still gets one 3-cell item (id 0)
                // rather than no content.
                val generations = state.generations
                if (generations.isEmpty()) {
                    scope.item(
                        span = ProfileGridLambdas(0) as LazyGridItemSpanScope.() -> GridItemSpan,
                        content = ProfileGridSingletons.emptyItem as @Composable LazyGridItemScope.() -> Unit,
                    )
                } else {
                    // This adds one item per generation with the default key and span, so items
                    // are identified by position. For 5 generations, UserDraftsItemContent is
                    // called with indices 0 to 4.
                    scope.items(
                        generations.size,
                        itemContent = composableLambdaInstance(
                            1135524682,
                            true,
                            UserDraftsItemContent(
                                generations,
                                onDraftClick,
                                onDraftAction,
                                draftsState,
                                onDraftSelected,
                                onDraftDelete
                            )
                        ) as @Composable LazyGridItemScope.(Int) -> Unit,
                    )
                }
            }
        }
        // This is a separate check rather than an else branch; only one tab branch can run because
        // tab holds a single value.
        if (tab == ProfileTab.SAVED_TAB) {
            val items = savedItems
            // With 0 saved items, only a placeholder wired to onEmptySavedClick is shown.
            if (items.isEmpty()) {
                scope.item(
                    span = GridItemSpans(26) as LazyGridItemSpanScope.() -> GridItemSpan,
                    content = composableLambdaInstance(-1017867230, true, PlaceholderContent(1, onEmptySavedClick))
                        as @Composable LazyGridItemScope.() -> Unit,
                )
            } else {
                // The positional arguments are count, key, span and contentType: no keys, the
                // default span, and ListItemAccessor(items, 2) supplying each index's content type
                // so the grid can reuse compositions between items of the same type.
                scope.items(
                    items.size,
                    null,
                    null,
                    ListItemAccessor(items, 2) as (Int) -> Any?,
                    composableLambdaInstance(
                        -1117249557,
                        true,
                        SavedItemContent(
                            items,
                            onSavedItemClick,
                            onSavedItemSelected,
                            onSavedItemRemoved,
                            onSavedItemAction
                        )
                    ) as @Composable LazyGridItemScope.(Int) -> Unit,
                )
            }
        }
        // The footer is added last on every path that reaches here and receives bottomInset.
        scope.item(
            span = GridItemSpans(27) as LazyGridItemSpanScope.() -> GridItemSpan,
            content = composableLambdaInstance(872252525, true, ProfileFooterItem(bottomInset, 0))
                as @Composable LazyGridItemScope.() -> Unit,
        )
    }
}
