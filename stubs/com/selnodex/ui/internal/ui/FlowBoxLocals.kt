// Stand-in for the paywall SDK's flow box parts (com.selnodex.ui.internal.ui), which no registry serves: what the
// flow box reads of its view model's state (assets, texts, products, the script's scroll, timer and focus commands,
// the element that has the focus), the composition locals it hands them on in, the dispatch of the screens' messages,
// the resolvers of assets and texts, the focus command's sync, and the flow's content (the tree's navigators' content)
// and state resolver (the tree's ResolveStateAccessor).
package com.selnodex.ui.internal.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.internal.script.StateAccessor
import com.selnodex.ui.internal.store.Message

/** A request of the flow's script to scroll a screen; each request is its own instance. */
class ScrollCommand

/** A request of the flow's script to one of its timers; each request is its own instance. */
class TimerCommand

/** A request of the flow's script to move the input focus onto the element [elementId], or off every element (null). */
class FocusCommand(val elementId: String?)

internal fun FlowViewModel.assetsDerived(): Map<String, SelnodexUI.FlowConfiguration.Asset> = state?.assets.orEmpty()
internal fun FlowViewModel.textDerived(): Map<String, String> = state?.texts.orEmpty()
internal fun FlowViewModel.productDerived(): Map<String, SelnodexPaywallProduct> = state?.products.orEmpty()
internal fun FlowViewModel.scrollCommandDerived(): ScrollCommand? = state?.scrollCommand
internal fun FlowViewModel.timerCommandsDerived(): Map<String, TimerCommand> = state?.timerCommands.orEmpty()
internal fun FlowViewModel.focusCommandDerived(): FocusCommand? = state?.focusCommand
internal fun FlowViewModel.currentFocusIdDerived(): String? = state?.currentFocusId

/** The screens' messages go to the view model. */
internal class DispatchAction(private val viewModel: FlowViewModel) : (Message) -> Unit {
    override fun invoke(message: Message) = viewModel.dispatch(message)
}

/** An asset of the flow by its id; null for an id the flow doesn't hold. */
internal class AssetsResolver(
    val assets: State<Map<String, SelnodexUI.FlowConfiguration.Asset>>,
) : (String) -> SelnodexUI.FlowConfiguration.Asset? {
    override fun invoke(id: String) = assets.value[id]
}

/** A text of the flow by its id; null for an id the flow doesn't hold. */
internal class TextResolver(
    private val viewModel: FlowViewModel,
    private val texts: State<Map<String, String>>,
    private val products: State<Map<String, SelnodexPaywallProduct>>,
    private val assets: State<Map<String, SelnodexUI.FlowConfiguration.Asset>>,
) : (String) -> String? {
    override fun invoke(id: String) = texts.value[id]
}

internal typealias StateResolver = ResolveStateAccessor

internal typealias FlowContent = FlowNavigatorsContent

/**
 * Carries out a focus command: off every element the focus is cleared and the keyboard hidden; onto an element,
 * the keyboard is shown a frame later, once the element has taken the focus. The view model is then told where
 * the focus is, unless its state has it there already.
 */
internal class FocusSync(
    private val command: FocusCommand,
    private val viewModel: FlowViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val dispatch: (Message) -> Unit,
    private val imeVisible: State<Boolean>,
) {
    suspend operator fun invoke() {
        val isImeVisible = ImeVisibleProvider(imeVisible)
        if (command.elementId == null) {
            focusManager.clearFocus()
            if (isImeVisible()) keyboardController?.hide()
        } else {
            withFrameNanos(FrameTick)
            if (!isImeVisible()) keyboardController?.show()
        }
        if (viewModel.currentFocusIdDerived() != command.elementId) dispatch(Message.FocusChanged(command.elementId))
    }
}

val LocalScrollCommand = compositionLocalOf<ScrollCommand?> { null }
val LocalTimerCommands = compositionLocalOf<Map<String, TimerCommand>> { emptyMap() }
val LocalFocusCommand = compositionLocalOf<FocusCommand?> { null }
val LocalCurrentFocusId = compositionLocalOf<String?> { null }
val LocalDispatch = staticCompositionLocalOf<(Message) -> Unit> { error("No flow dispatch provided") }
val LocalResolveAssets = staticCompositionLocalOf<(String) -> SelnodexUI.FlowConfiguration.Asset?> { error("No asset resolver provided") }
val LocalTexts = compositionLocalOf<Map<String, String>> { emptyMap() }
val LocalResolveText = compositionLocalOf<(String) -> String?> { error("No text resolver provided") }
val LocalResolveState = staticCompositionLocalOf<@androidx.compose.runtime.Composable () -> StateAccessor> { error("No state resolver provided") }
