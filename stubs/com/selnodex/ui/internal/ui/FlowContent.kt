// Stand-in for the paywall SDK's flow content helpers (com.selnodex.ui.internal.ui), which no registry serves: what the
// navigators' content sets up while the flow is shown (the window resizing for the keyboard, the handler of the
// flow's actions, the release of the app's listener), the navigators' entries read from the view model, a
// navigator's layer (its screen's element), and the screen's enter and exit.
package com.selnodex.ui.internal.ui

import android.content.Context
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.internal.store.ClosingNavigator
import com.selnodex.ui.internal.store.Message
import com.selnodex.ui.internal.ui.element.render
import com.selnodex.ui.internal.utils.getActivityOrNull

/** On leaving, the view model lets go of the app's listener and of the activity. */
class FlowDisposeEffect(private val viewModel: FlowViewModel, private val context: Context) : DisposableEffectResult {
    override fun dispose() {
        viewModel.setContextAwareListener(null)
        viewModel.setActivityProvider(null)
    }
}

/** While the flow is shown its window resizes for the keyboard; the earlier mode comes back after. */
@Composable
fun ForceAdjustResize() {
    val window = LocalContext.current.getActivityOrNull()?.window ?: return
    DisposableEffect(window) {
        val before = window.attributes.softInputMode
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        onDispose { window.setSoftInputMode(before) }
    }
}

/** The flow's actions go to the app's listener, in the context that shows the flow. */
@Composable
fun createActionHandler(viewModel: FlowViewModel, dispatch: (Message) -> Unit) {
    DisposableEffect(viewModel) {
        viewModel.actionHandler = { action ->
            viewModel.contextAwareListener?.let { it.eventListener.onActionPerformed(action, it.context) }
        }
        onDispose { viewModel.actionHandler = null }
    }
}

internal fun navigationEntriesFor(viewModel: FlowViewModel): Map<String, NavigationEntry> = NavEntriesProvider(viewModel)()

internal fun closingEntriesFor(viewModel: FlowViewModel): Map<String, ClosingNavigator> = ClosingEntriesProvider(viewModel)()

internal fun buildVisibleNavigators(
    entries: Map<String, NavigationEntry>,
    navigators: Map<String, SelnodexUI.FlowConfiguration.NavigatorConfig>,
    closing: Map<String, ClosingNavigator>,
): List<VisibleNavigator> = VisibleNavigatorsProvider(mutableStateOf(entries), navigators, mutableStateOf(closing))()

/** A navigator's layer: the element of the screen its entry shows, if the flow gives one. */
@Composable
fun NavigatorLayer(navigator: VisibleNavigator, dispatch: (Message) -> Unit, screens: SelnodexUI.FlowConfiguration.Screens) {
    screens.screens[navigator.entry.screenType]?.content?.render(dispatch)
}

internal typealias OnEnterHandler = DispatchFlowEntered
internal typealias OnExitHandler = DispatchFlowExited

/** [onEnter] on the screen's first resume; [onExit] when it leaves, unless only for a configuration change. */
@Composable
internal fun OnScreenLifecycle(key: Any?, onEnter: () -> Unit, onExit: () -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val hasAppeared = remember(key) { HasAppearedState() }
    DisposableEffect(key, lifecycleOwner) {
        val observer = ScreenLifecycleObserver(hasAppeared, onEnter)
        lifecycleOwner.lifecycle.addObserver(observer)
        ScreenLifecycleDisposer(context, onExit, lifecycleOwner, observer)
    }
}
