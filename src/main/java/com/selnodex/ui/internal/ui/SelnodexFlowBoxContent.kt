/*
 * Composes the flow screen's body inside a BoxWithConstraints. When insets are not custom and all
 * four are zero, yet the root view reports bars or a cutout (or, with no root insets, the box is
 * over 10 px taller than the screen), it logs the mismatch, launches a sync into insetsFallback
 * and composes nothing on this pass. Otherwise it logs inset diagnostics once, re-syncs any
 * existing fallback, derives values from the view model, applies focus commands, and provides
 * everything as composition locals to FlowContent.
 */
package com.selnodex.ui.internal.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets

import com.selnodex.ui.SelnodexFlowInsets
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.internal.ui.event.LocalEventDispatcher
import com.selnodex.ui.internal.utils.InsetWrapper
import com.selnodex.ui.internal.utils.LocalSafeAreaInsets
import com.selnodex.ui.internal.utils.LocalScreenDimensions
import com.selnodex.ui.internal.utils.ScreenDimensions
import com.selnodex.ui.internal.utils.computeSafeAreaInsets
import com.selnodex.ui.internal.utils.log
import com.selnodex.ui.internal.utils.rootBarOrCutoutInsets
import com.selnodex.utils.SelnodexLogLevel

internal class SelnodexFlowBoxContent(
    private val insets: InsetWrapper,
    private val viewModel: FlowViewModel,
    private val insetsFallback: MutableState<SelnodexFlowInsets?>,
    private val viewConfig: SelnodexUI.FlowConfiguration,
    private val userArgs: UserArgs,
) {

    @OptIn(ExperimentalComposeUiApi::class, ExperimentalLayoutApi::class)
    @Composable
    fun BoxWithConstraintsScope.invoke() {
        val density = LocalDensity.current
        val configuration = LocalConfiguration.current
        // Both heights are in pixels: the screen height comes from the configuration and the max
        // height from the box constraints, and they are compared below to spot missing insets.
        val (screenHeightPx, maxHeightPx) = with(density) {
            configuration.screenHeightDp.dp.roundToPx() to maxHeight.roundToPx()
        }
        // Limits diagnostic logging to once per remembered composition rather than on every
        // recomposition.
        var logsAreAwait by remember { mutableStateOf(false) }
        val view = LocalView.current
        val layoutDirection = LocalLayoutDirection.current
        if (!insets.isCustom) {
            val noInsets = insets.getTop(density) == 0 && insets.getBottom(density) == 0 &&
                    insets.getLeft(density, layoutDirection) == 0 && insets.getRight(density, layoutDirection) == 0
            // Root insets are looked up only when every provided inset is zero.
            val rootInsets = if (noInsets) rootBarOrCutoutInsets(view) else null
            // no insets were provided although the root view has system bars or a cutout
            if (noInsets && (if (rootInsets == null) maxHeightPx - screenHeightPx > 10 else rootInsets != Insets.NONE)) {
                log(
                    SelnodexLogLevel.VERBOSE,
                    ScreenInsetsDetector.InsetsMismatchLog(rootInsets, screenHeightPx, maxHeightPx)
                )
                // Keyed on Unit, so the sync starts once while this branch stays in composition.
                LaunchedEffect(Unit) { ScreenInsetsDetector.SafeAreaSync(view, layoutDirection, insetsFallback)() }
                // Returns early so none of the content below composes on this pass.
                return
            } else if (!logsAreAwait) {
                log(
                    SelnodexLogLevel.VERBOSE,
                    remember(insets, density, screenHeightPx, maxHeightPx) {
                        ScreenInsetsDetector.InsetsLogger(insets, density, screenHeightPx, maxHeightPx)
                    }
                )
                logsAreAwait = true
            }
        } else if (!logsAreAwait) {
            log(SelnodexLogLevel.VERBOSE, remember(insets) { ScreenInsetsDetector.CustomInsetsLogger(insets) })
            logsAreAwait = true
        }

        if (insetsFallback.value != null) {
            // Keyed on configuration, box size and layout direction, so any change to them
            // restarts the fallback sync.
            LaunchedEffect(configuration, maxWidth, maxHeight, layoutDirection) {
                ScreenInsetsDetector.InsetsFallbackSync(
                    view,
                    layoutDirection,
                    insetsFallback
                )()
            }
        }

        val safeAreaInsets = computeSafeAreaInsets(density, layoutDirection)
        val screenDimensions = ScreenDimensions(maxWidth, maxHeight)

        // Each remembered derivedStateOf recomputes only when the view model state it reads
        // changes; these first three stay as State objects so the resolvers given them can read
        // current values later.
        val derivedAssets = remember { derivedStateOf { viewModel.assetsDerived() } }
        val derivedTexts = remember { derivedStateOf { viewModel.textDerived() } }
        val derivedProducts = remember { derivedStateOf { viewModel.productDerived() } }
        val scrollCommand by remember { derivedStateOf { viewModel.scrollCommandDerived() } }
        val timerCommands by remember { derivedStateOf { viewModel.timerCommandsDerived() } }
        val focusCommand by remember { derivedStateOf { viewModel.focusCommandDerived() } }
        val currentFocusId by remember { derivedStateOf { viewModel.currentFocusIdDerived() } }
        // Remembered per view model, so LocalDispatch receives a stable callback instance.
        val onMessage = remember(viewModel) { DispatchAction(viewModel) }

        if (focusCommand != null) {
            // Copied to a local because a delegated property cannot be smart cast to non-null.
            val cmd = focusCommand!!
            val focusManager = LocalFocusManager.current
            val keyboardController = LocalSoftwareKeyboardController.current
            // rememberUpdatedState lets the running effect read the current keyboard visibility
            // without restarting when it changes.
            val imeVisible = rememberUpdatedState(WindowInsets.isImeVisible)
            // Keyed on the command, so each new focus command restarts the sync while an unchanged
            // one does not.
            LaunchedEffect(cmd) {
                FocusSync(
                    cmd,
                    viewModel,
                    keyboardController,
                    focusManager,
                    onMessage,
                    imeVisible,
                )()
            }
        }

        CompositionLocalProvider(
            LocalSafeAreaInsets provides safeAreaInsets,
            LocalScreenDimensions provides screenDimensions,
            LocalScrollCommand provides scrollCommand,
            LocalTimerCommands provides timerCommands,
            LocalFocusCommand provides focusCommand,
            LocalCurrentFocusId provides currentFocusId,
            LocalDispatch provides onMessage,
            LocalResolveAssets provides remember(derivedAssets) { AssetsResolver(derivedAssets) },
            LocalTexts provides derivedTexts.value,
            LocalResolveText provides TextResolver(
                viewModel,
                derivedTexts,
                derivedProducts,
                derivedAssets
            ),
            LocalResolveState provides StateResolver(viewModel),
            LocalEventDispatcher provides viewModel.eventDispatcher,
        ) {
            // The constructed FlowContent is invoked inside the provider, so it reads all the
            // locals set above.
            FlowContent(viewModel, onMessage, viewConfig, userArgs)()
        }
    }
}
