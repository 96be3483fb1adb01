/*
 * Builds the Compose search screen. SearchScreen holds focus, grid scroll state and a coroutine
 * scope, and hands them with every callback to SearchScreenContent. That body shows a search field
 * bound to searchText, then picks a spinner, an error with retry, or FoundResults from the paging
 * refresh state. FoundResults shows a prompt to create a style when there are no results, and
 * otherwise a two-column grid of SearchResultCell entries keyed by item id or text. All data and
 * actions arrive as parameters; the screen itself keeps only UI state such as focus, scroll
 * position and the keys reported as on screen.
 */
package app.chat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.paging.LoadState
import app.domain.entities.MagicItem
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.valbeza.R
import buttons.PrimaryButton
import com.google.android.gms.internal.mlkit_vision_face_bundled.bc_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ub_2
import app.valbeza.paywall.ActionButton2
import app.paging.CommunityController
import theme.AppColors
import typography.AppText

/**
 * Shown in place of the grid when a search has no results: it turns the query into a sentence with
 * the query picked out in white, and its button calls onCreateStyleClick.
 */
@Composable
fun CreateStyleComponent(searchText: String, onCreateStyleClick: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth().drawWithContent { drawContent() }.padding(horizontal = 28.dp),
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        Icon(painterResource(R.drawable.ic_magic_search), null, tint = Color.White)
        Spacer(modifier = Modifier.height(12.dp))
        val text = buildAnnotatedString {
            append(stringResource(R.string.turn))
            append(" ")
            // The style range is taken right after this append, so length still ends at the query;
            // with a 5-character prefix plus space and the query "cats", the range is 5 to 9.
            // Moving addStyle later would highlight the wrong characters.
            append(searchText)
            // Highlight the search text inside the sentence
            addStyle(SpanStyle(color = Color.White), length - searchText.length, length)
            append(" ")
            append(stringResource(R.string.into_a_brand_new_style))
        }

        Text(
            text = text,
            color = AppColors.primaryText,
            fontSize = 25.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(31.dp))
        PrimaryButton(
            onClick = onCreateStyleClick,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = AppColors.background),
        ) {
            Text(text = stringResource(R.string.create_style))
        }
        Spacer(modifier = Modifier.height(32.dp))
    }

}

/**
 * Error state for a failed first load; the caller's modifier sizes only the column, and the button
 * always fills the width and calls onRetry.
 */
@Composable
fun ErrorPlaceholder(modifier: Modifier, onRetry: () -> Unit) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(48.dp))

        AppText(
            text = stringResource(R.string.something_went_wrong),
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(16.dp))
        AppText(text = stringResource(R.string.error_state_description), color = Color.White, fontSize = 14.sp)
        Spacer(modifier = Modifier.height(16.dp))

        ActionButton2(onClick = onRetry, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.try_again))
        }
    }
}

/**
 * Content for a settled load; the branch is picked from results.count() on each recomposition, so
 * a search that goes from no results to some swaps the stub for the grid.
 */
@Composable
fun FoundResults(
    searchText: String,
    gridState: LazyGridState,
    results: CommunityController,
    enabled: Boolean,
    onItemClick: (String) -> Unit,
    onSaveCellClick: (String) -> Unit,
    onCreateStyleClick: () -> Unit,
    onStubShown: () -> Unit,
    isSavedCell: (String) -> Boolean,
    getThumb: (String, Int) -> String?,
) {
    // Keys of the cells last reported as on screen; written only by the observer callback below
    // and handed to every SearchResultCell.
    var visibleKeys by remember { mutableStateOf(emptyList<String>()) }
    if (results.count() == 0) {
        CreateStyleComponent(searchText, onCreateStyleClick)
        // Keyed on Unit, so onStubShown fires once each time the stub enters composition, not on
        // every recomposition; hiding it and showing it again fires it again.
        LaunchedEffect(Unit) { onStubShown() }
    } else {
        // Called with a fixed two-column cell spec, the shared gridState and 16dp spacing on both
        // axes; its content block adds one cell per result.
        bc_2.a(
            GridCells.Fixed(2),
            null,
            gridState,
            null,
            Arrangement.spacedBy(16.dp),
            Arrangement.spacedBy(16.dp),
            null,
            false,
            null,
        ) {
            // Cells are addressed by index only, and each SearchResultCell reads results[index]
            // itself, so this count must match what the controller can index.
            items(results.count()) { index ->
                SearchResultCell(results, index, visibleKeys, onItemClick, onSaveCellClick, isSavedCell, getThumb)
            }
        }
        val scrollObserver = ub_2.a(gridState)
        // Wrapping results in rememberUpdatedState lets the long-running observer read the newest
        // controller without restarting the effect when a new one is passed in.
        val latestResults = rememberUpdatedState(results)
        // Evaluated on each call, so the observer sees the current count: 20 after a second page
        // of 10 loads, even though the effect started at 10.
        val itemCount = { latestResults.value.count() }
        // Track which results are on screen while the grid scrolls
        LaunchedEffect(scrollObserver.trigger) {
            scrollObserver.observe(itemCount) { visible -> visibleKeys = visible }
        }
    }
}

@Composable
private fun SearchLoadingPlaceholder() {
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            modifier = Modifier.size(50.dp).align(Alignment.Center),
            color = Color.White,
        )
    }
}

// --- Main search screen ---

@Composable
fun SearchScreen(
    searchText: String,
    foundItems: CommunityController,
    enabled: Boolean,
    onDoneTapped: () -> Unit,
    onSearch: (String) -> Unit,
    onCreateStyleClick: () -> Unit,
    onItemClick: (String) -> Unit,
    onSaveCellClick: (String) -> Unit,
    isSavedCell: (String) -> Boolean,
    onStubShown: () -> Unit,
    getThumb: (String, Int) -> String?,
    onBackClick: () -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the open-time focus request
    // targets the same instance that is attached to the field.
    val focusRequester = remember { FocusRequester() }
    // Grid scroll state is held here rather than inside the grid so that the text field's change
    // handler can reset it to the top.
    val gridState = rememberLazyGridState()
    val focusManager = LocalFocusManager.current
    // Scope tied to this composition, needed because scrollToItem suspends and the text field's
    // callback is not a coroutine; its jobs are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    Surface(modifier = Modifier.fillMaxSize(), color = AppColors.background) {
        SearchScreenContent(
            gridState = gridState,
            focusManager = focusManager,
            keyboardController = keyboardController,
            foundItems = foundItems,
            onBackClick = onBackClick,
            focusRequester = focusRequester,
            coroutineScope = coroutineScope,
            onDoneTapped = onDoneTapped,
            searchText = searchText,
            onSearch = onSearch,
            enabled = enabled,
            onItemClick = onItemClick,
            onSaveCellClick = onSaveCellClick,
            onCreateStyleClick = onCreateStyleClick,
            onStubShown = onStubShown,
            isSavedCell = isSavedCell,
            getThumb = getThumb,
        )
    }
}

/** A search result's key: a magic item's id, any other result's text. */
private fun resultKey(item: Any?): String = (item as? MagicItem)?.id ?: item.toString()

/**
 * One result of the grid: its thumbnail at the cell's width (getThumb), a tap opens it, and the corner mark saves it or
 * shows it saved. [visibleKeys] are the keys of the cells on screen (the grid's own tracking).
 */
@Composable
fun SearchResultCell(
    results: CommunityController,
    index: Int,
    visibleKeys: List<String>,
    onItemClick: (String) -> Unit,
    onSaveCellClick: (String) -> Unit,
    isSavedCell: (String) -> Boolean,
    getThumb: (String, Int) -> String?,
) {
    // Computed once per composition and captured by both click lambdas and the thumbnail request;
    // a null entry gives the key "null" through toString.
    val key = resultKey(results[index])
    // The clip comes before background and clickable, so the fill and the touch ripple follow the
    // 16dp corners; aspectRatio 0.75 makes a 150dp-wide cell 200dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.75f)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF262626))
            .clickable { onItemClick(key) },
    ) {
        // Asks getThumb for this key with the value 512 and crops the image to fill the cell.
        AsyncImage(model = getThumb(key, 512), contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        // This button consumes its own taps, so saving does not also fire the cell's onItemClick.
        IconButton(onClick = { onSaveCellClick(key) }, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(if (isSavedCell(key)) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null, tint = Color.White)
        }
    }
}

/**
 * The search screen's body: a back button and the search field (focused on open; each change searches and takes the
 * grid back to the top, the keyboard's search action closes the keyboard), then the results as their load stands:
 * a spinner while the first page loads, the error with a retry, or the results.
 */
@Composable
fun SearchScreenContent(
    gridState: LazyGridState,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    foundItems: CommunityController,
    onBackClick: () -> Unit,
    focusRequester: FocusRequester,
    coroutineScope: CoroutineScope,
    onDoneTapped: () -> Unit,
    searchText: String,
    onSearch: (String) -> Unit,
    enabled: Boolean,
    onItemClick: (String) -> Unit,
    onSaveCellClick: (String) -> Unit,
    onCreateStyleClick: () -> Unit,
    onStubShown: () -> Unit,
    isSavedCell: (String) -> Boolean,
    getThumb: (String, Int) -> String?,
) {
    // Runs once when the content enters composition, after the focusRequester modifier below is
    // attached, so the field receives focus on arrival.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
            }
            // The field is controlled: it shows searchText, so typed text appears only once the
            // caller updates searchText in response to onSearch. Each change also scrolls the grid
            // back to item 0.
            TextField(
                value = searchText,
                onValueChange = {
                    onSearch(it)
                    coroutineScope.launch { gridState.scrollToItem(0) }
                },
                enabled = enabled,
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onDoneTapped()
                }),
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Only the refresh state picks the branch, so loading more pages never swaps the grid for
        // the spinner; a NotLoading refresh falls to else and may still show the empty-result
        // stub.
        when (foundItems.items.loadState.refresh) {
            is LoadState.Loading -> SearchLoadingPlaceholder()
            is LoadState.Error -> ErrorPlaceholder(Modifier.fillMaxWidth()) { foundItems.items.retry() }
            else -> FoundResults(searchText, gridState, foundItems, enabled, onItemClick, onSaveCellClick, onCreateStyleClick, onStubShown, isSavedCell, getThumb)
        }
    }
}

