/*
 * Renders a flow. It links the view model to a context-aware event listener and sets up dispose,
 * resize, action and back-press handling. It then draws one keyed layer for each visible navigator
 * and reports screen enter and exit. The view model holds the shared state, and each navigator
 * list is derived from it, so a list recomputes only when the snapshot state it reads changes.
 */
package com.selnodex.ui.internal.ui

import androidx.activity.addCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.internal.listeners.ContextAwareEventListener
import com.selnodex.ui.internal.store.Message

internal class FlowNavigatorsContent(
    private val viewModel: FlowViewModel,
    private val dispatch: (Message) -> Unit,
    private val viewConfig: SelnodexUI.FlowConfiguration,
    private val userArgs: UserArgs,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        // remember is keyed on viewModel, so a new listener is built only when the view model
        // changes. The also block sits outside remember, so setContextAwareListener runs again on
        // every recomposition.
        val contextAwareListener = remember(viewModel) {
            ContextAwareEventListener(
                eventListener = userArgs.eventListener,
                contextAwareEventHandler = ContextAwareEventHandler(context),
            )
        }.also { viewModel.setContextAwareListener(it) }

        DisposableEffect(viewModel) {
            FlowDisposeEffect(viewModel, context)
        }
        ForceAdjustResize()

        createActionHandler(viewModel, dispatch)

        val navigators = viewConfig.navigators
        // These remember calls have no keys. Their derivedStateOf lambdas keep reading this
        // instance's viewModel and recompute only when the state they read changes.
        val navigationEntries by remember { derivedStateOf { navigationEntriesFor(viewModel) } }
        val closingNavigators by remember { derivedStateOf { closingEntriesFor(viewModel) } }

        val visibleNavigators by remember {
            // Reads the two derived states above, so it re-runs whenever either of them changes,
            // together with the fixed navigators from viewConfig.
            derivedStateOf {
                buildVisibleNavigators(navigationEntries, navigators, closingNavigators)
            }
        }
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // Handles system back presses while this flow is shown.
        DisposableEffect(backDispatcher, viewModel) {
            // With no dispatcher owner, callback stays null and back presses are not handled here.
            val callback = backDispatcher?.addCallback {
                viewModel.onBackPressed(viewConfig, navigators, dispatch)
            }

            // Removing the callback on dispose or on a key change stops an old view model from
            // getting back presses.
            onDispose {
                callback?.remove()
            }
        }

        // Keying by navId keeps each layer's composition state with its navigator when the list
        // reorders or shrinks.
        visibleNavigators.forEach { dialog ->
            key(dialog.navId) { NavigatorLayer(dialog, dispatch, viewConfig.screens) }
        }

        OnScreenLifecycle(Unit, onEnter = OnEnterHandler(viewModel), onExit = OnExitHandler(viewModel))
    }
}
