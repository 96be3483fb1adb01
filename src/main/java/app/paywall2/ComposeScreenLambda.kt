package app.paywall2

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.magic.BottomSheetContent
import app.ui.magic.ContentSlotProvider
import app.ui.magic.PaywallFragment
import app.ui.magic.StyleScreenContent
import app.ui.magic.UiState
import composehelp.call

/**
 * A screen's root content by [kind], with the screen and its two image-picker launchers. Kind 7 is the custom-style
 * editor's (app.ui.magic.PaywallFragment): a bottom-sheet scaffold whose body is StyleScreenContent and whose sheet is
 * BottomSheetContent, over the fragment's MagicDetailViewModel; [first] picks the photo, [second] the video.
 * Kind 10 is the daily-shots dashboard's header (app.ui.compose3.ScreenComposableLambda kind 2's headerContent), with
 * the dashboard's fragment, its selected AI profile [first] and its carousel of auto remixes [second] (the view model's
 * valbeTorCarouselFlow: empty until the ShowZalsaNoCarousel flag and the remixes emit). The carousel it shows
 * (ValbeTorCarousel) is declared nowhere, only two of its inner lambdas (a text with a read action, a remix's image),
 * so an empty carousel shows nothing and a filled one throws. Which state is which is a flagged guess.
 */
class ComposeScreenLambda(
    private val screen: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            7 -> call(composer) { StyleEditor(screen as PaywallFragment) }
            10 -> call(composer) { DailyShotsHeader(second as State<*>) }
            else -> throw IllegalStateException("ComposeScreenLambda kind $kind: no content in the tree")
        }
    }

    @Composable
    private fun DailyShotsHeader(carousel: State<*>) {
        val remixes = carousel.value as List<*>
        check(remixes.isEmpty()) { "ComposeScreenLambda kind 10: the carousel (ValbeTorCarousel) has no body in the tree" }
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun StyleEditor(fragment: PaywallFragment) {
        val viewModel = fragment.viewModel
        val photoPicker = remember(first) { h.c_2(first as ActivityResultLauncher<Any?>) }
        val videoPicker = remember(second) { h.c_2(second as ActivityResultLauncher<Any?>) }
        val prompt = viewModel.promptState.collectAsState()
        val sourceImage = viewModel.sourceImage.collectAsState()
        val referenceImage = remember { derivedStateOf { sourceImage.value?.let(Uri::parse) } }
        val communityStyle = viewModel.selectedStyle.collectAsState()
        val upload = viewModel.uploadState.collectAsState()
        val screenState = remember { derivedStateOf { upload.value as? UiState } }
        val check = viewModel.uiState.collectAsState()
        val rates = viewModel.selectedRate.collectAsState()
        // Guess: nothing in the tree feeds the description, count, frames or rate choices of this screen yet, so they
        // stay empty.
        val none = remember { mutableStateOf(null) }
        val generations = viewModel.generations.collectAsState()
        // A generation that isn't affordable opens the paywall of the trigger the view model picked, once.
        val paywall = viewModel.paywallState.collectAsState()
        LaunchedEffect(paywall.value) {
            paywall.value?.getContentIfNotHandled()?.let { fragment.navigator.openPaywall(it, false) }
        }
        val scaffoldState = rememberBottomSheetScaffoldState()
        // Guess: the sheet peeks 120 dp; its drag range ends at the status bar.
        val peekHeight = 120f
        BoxWithConstraints {
            val topInset = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).toDp().value }
            val sheet = BottomSheetContent(maxHeight.value, topInset, fragment, peekHeight, generations)
            val body = StyleScreenContent(
                fragment, scaffoldState.bottomSheetState, peekHeight, photoPicker, videoPicker,
                prompt, referenceImage, communityStyle, none as State<String?>, screenState, none as State<Int?>,
                none as State<List<*>?>, check, rates, none as State<app.analytics.events.RateModifiers?>,
            )
            BottomSheetScaffold(
                sheetContent = { sheet(this, currentComposer, 0) },
                scaffoldState = scaffoldState,
                sheetPeekHeight = peekHeight.dp,
                content = { body(it, currentComposer, 0) },
            )
        }
    }
}
