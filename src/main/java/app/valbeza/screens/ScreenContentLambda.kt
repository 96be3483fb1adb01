/*
 * A three-argument composable callback renders one of two screens, chosen by the variant that its
 * constructor fixes. The constructors fill one shared set of fields with values of different
 * meaning. invoke casts each field back to the type its branch needs, so a field read in the wrong
 * variant would throw. invoke always returns Unit and never reads its third argument.
 */
package app.valbeza.screens

import androidx.compose.runtime.Composer
import app.chat.components.MediaBottomSheetContent
import app.chat.components.errorPlaceholder
import app.chat.components.foundResults
import app.chat.components.hasNoneValue
import app.chat.components.hasSpecialKind
import app.chat.components.loadingPlaceholder
import app.di.factories.ToolSelectionHandler
import app.ui.compose3.RetryLambda
import aiprofile.dialog.DeferredActionRunner
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 renders the search results for a load state,
 * variant 1 the content of the media bottom sheet.
 */
internal class ScreenContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * This is set to 0 or 1 only by the constructor that was used, and it alone picks the branch
     * in invoke.
     */
    private val variant: Int
    private val queryOrMediaItems: Any?
    private val gridStateOrSelection: Any?
    private val pagingItemsOrScope: Any?
    private val expanded: Boolean
    /**
     * These four callbacks are typed in both constructors. The fields around them are Any? because
     * each one holds a different kind of value in each variant.
     */
    private val onItemClick: (Any?) -> Unit
    private val onDismiss: (Any?) -> Unit
    private val onOpen: () -> Unit
    private val onClose: () -> Unit
    /**
     * In variant 0 this holds a selection callback. In variant 1 it holds the sheet state, which
     * every wrapped handler receives.
     */
    private val onSelect: Any?
    private val content: Any?

    constructor(
        query: String,
        listState: w1.a0_2,
        screenViewModel: pa.b_2,
        expanded: Boolean,
        onItemClick: (Any?) -> Unit,
        onDismiss: (Any?) -> Unit,
        onOpen: () -> Unit,
        onClose: () -> Unit,
        onSelect: (Any?) -> Unit,
        content: (Composer, Int) -> Unit
    ) {
        this.variant = 0
        this.queryOrMediaItems = query
        this.gridStateOrSelection = listState
        this.pagingItemsOrScope = screenViewModel
        this.expanded = expanded
        this.onItemClick = onItemClick
        this.onDismiss = onDismiss
        this.onOpen = onOpen
        this.onClose = onClose
        this.onSelect = onSelect
        this.content = content
    }

    constructor(
        mediaItems: List<*>,
        selection: List<*>,
        expanded: Boolean,
        scope: CoroutineScope,
        sheetState: t2.r6_2,
        onItemClick: (Any?) -> Unit,
        onOpen: () -> Unit,
        onClose: () -> Unit,
        content: () -> Unit,
        onDismiss: (Any?) -> Unit
    ) {
        // The sheet state and the scope are not used directly here. Variant 1 passes them into
        // every wrapped handler in invoke.
        this.variant = 1
        this.queryOrMediaItems = mediaItems
        this.gridStateOrSelection = selection
        this.expanded = expanded
        this.pagingItemsOrScope = scope
        this.onSelect = sheetState
        this.onItemClick = onItemClick
        this.onOpen = onOpen
        this.onClose = onClose
        this.content = content
        this.onDismiss = onDismiss
    }

    /**
     * The first argument is the load state in variant 0 and is unused in variant 1. The second
     * argument is always the Composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val refresh = p1 as oa.i_2
                val composer = p2 as Composer
                // The order of the checks decides precedence. If a state matches both checks, the
                // loading placeholder wins over the error view.
                val isEmpty = hasNoneValue(refresh)

                if (isEmpty || hasSpecialKind(refresh)) {
                    if (isEmpty) {
                        loadingPlaceholder(composer, 0)
                    } else {
                        // The retry lambda captures the view model from pagingItemsOrScope, so
                        // retrying reloads through the same object that the results would use.
                        errorPlaceholder(
                            modifier = 0,
                            composer = composer,
                            refreshState = null,
                            onRetry = RetryLambda(pagingItemsOrScope as pa.b_2, 17)
                        )
                    }
                } else {
                    // This is reached only when the state matches neither check, meaning it is
                    // neither none nor the special kind. refTracker is always 512 here.
                    foundResults(
                        query = queryOrMediaItems as String,
                        listState = gridStateOrSelection as w1.a0_2,
                        screenViewModel = pagingItemsOrScope as pa.b_2,
                        showSelectedOnly = expanded,
                        onItemClick = onItemClick,
                        onDismiss = onDismiss,
                        onOpen = onOpen,
                        onClose = onClose,
                        onSelect = onSelect as (Any?) -> Unit,
                        content = content as (Composer, Int) -> Unit,
                        composer = composer,
                        refTracker = 512
                    )
                }
            }
            else -> {
                val composer = p2 as Composer
                // Each raw callback is wrapped together with the scope and the sheet state. Both
                // handler kinds carry distinct variant numbers, 0 and 1 for the tool handlers and
                // 6 to 8 for the deferred runners, so each one runs its own branch.
                MediaBottomSheetContent(
                    mediaItems = queryOrMediaItems as List<*>,
                    selection = gridStateOrSelection as List<*>,
                    expanded = expanded,
                    onItemClick = ToolSelectionHandler(pagingItemsOrScope as CoroutineScope, onSelect, onItemClick, 0),
                    onOpen = DeferredActionRunner(pagingItemsOrScope, onSelect, onOpen, 6),
                    onClose = DeferredActionRunner(pagingItemsOrScope, onSelect, onClose, 7),
                    onSelect = DeferredActionRunner(pagingItemsOrScope, onSelect, content as () -> Unit, 8),
                    onDismiss = ToolSelectionHandler(pagingItemsOrScope, onSelect, onDismiss, 1),
                    composer,
                    0
                )
            }
        }
        // The result is Unit in both branches, so callers can ignore the value.
        return Unit
    }
}
