// Stand-in for the paywall SDK's flow view model (com.selnodex.ui.internal.ui), which no registry serves: it keeps
// the messages its screens dispatch, in order; its state (none until the flow's store sets one); the provider of the
// activity hosting the flow while that is composed; the app's listener
// and the handler of the flow's actions; a back action dispatched goes to that handler; its event dispatcher.
package com.selnodex.ui.internal.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.internal.listeners.ContextAwareEventListener
import com.selnodex.ui.internal.script.StateAccessor
import com.selnodex.ui.internal.store.FlowState
import com.selnodex.ui.internal.store.Message
import com.selnodex.ui.internal.ui.event.EventDispatcher

open class FlowViewModel {
    val messages: MutableList<Message> = ArrayList()

    /** Snapshot state, so that what the renderer derives from it follows it. */
    var state: FlowState? by mutableStateOf(null)

    @Volatile var activityProvider: (() -> Activity)? = null
        private set

    /** The app's listener, told of the flow's events in the context that shows it. */
    @Volatile var contextAwareListener: ContextAwareEventListener? = null
        private set

    /** True while the flow's close is being reported; back presses then go past the flow. */
    @Volatile var isNotifyingClose = false

    /** Runs an action of the flow for the app (set while the flow is shown). */
    @Volatile var actionHandler: ((SelnodexUI.Action) -> Unit)? = null

    val eventDispatcher = EventDispatcher(this)

    fun dispatch(message: Message) {
        synchronized(messages) { messages.add(message) }
        if (message is Message.BackAction) actionHandler?.invoke(message.action)
    }

    /** System back while the flow is shown: the topmost navigator's actions, else the app's listener
// and the handler of the flow's actions; a back action dispatched goes to that handler. */
    fun onBackPressed(
        viewConfig: SelnodexUI.FlowConfiguration,
        navigators: Map<String, SelnodexUI.FlowConfiguration.NavigatorConfig>,
        dispatch: (Message) -> Unit,
    ) = FlowBackCallback(this, null, viewConfig, navigators, dispatch).handleOnBackPressed()

    fun setActivityProvider(provider: (() -> Activity)?) {
        activityProvider = provider
    }

    fun setContextAwareListener(listener: ContextAwareEventListener?) {
        contextAwareListener = listener
    }

    /** Reads the flow's values by key, from the state at this composition. */
    @Composable
    fun resolveState(): StateAccessor {
        val values = state?.values.orEmpty()
        return remember(values) { StateAccessor { key -> values[key] } }
    }

    companion object {
        @JvmStatic fun a(viewModel: FlowViewModel, message: Message) = viewModel.dispatch(message)
    }
}
