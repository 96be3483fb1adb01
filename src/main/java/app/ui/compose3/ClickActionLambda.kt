/*
 * Packs several unrelated click handlers into one no-argument function object, with the integer
 * variant choosing the handler. The four untyped slots (callback, source, stateA, stateB) are cast
 * inside invoke to whatever that variant expects, so a slot holding the wrong type fails with a
 * ClassCastException only when the click fires. The secondary constructors fix variants 1, 5 and 8
 * and route their arguments into the slots. Every other variant must be built through the primary
 * constructor with the matching slot layout.
 */
package app.ui.compose3

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.subscription.Close
import app.subscription.CloseAndNext
import app.subscription.FinishActivity
import app.subscription.FormState
import app.subscription.Idle
import app.chat.GenerationChatViewModel
import app.identity.ActionBarSpec
import app.identity.AgeGroup
import app.identity.Gender
import app.analytics.events.AIProfile
import app.analytics.events.AiChatDidCameraOpenEvent
import app.analytics.events.BaseItem
import app.analytics.events.Paywall2
import app.analytics.events.UserProfile
import app.analytics.events.ViewerType
import aiprofile.dialog.AiProfile
import aiprofile.dialog.CallbackAdapter
import aiprofile.dialog.CollectionsProvider
import app.chat.ai.MultiStepSuspendLambda
import app.viewer.ImageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.ActivityUtils

/**
 * The meaning of each slot depends on variant; any variant outside 0 to 8 falls into the final
 * branch, which treats the slots as an item list, a manager and two lambdas.
 */
class ClickActionLambda(private val variant: Int, private val callback: Any?, private val source: Any?, private val stateA: Any?, private val stateB: Any?) : () -> Any? {
    constructor(source: AIProfile, callback: (String) -> Unit, stateA: MutableState<*>, stateB: MutableState<*>) : this(1, callback, source, stateA, stateB)

    /**
     * The parameter named source is the third state and lands in the source slot, so variant 5
     * reads its three states from stateA, stateB and source, in that order.
     */
    constructor(callback: (List<Any?>) -> Unit, stateA: MutableState<*>, stateB: MutableState<*>, source: MutableState<*>) : this(5, callback, source, stateA, stateB)

    /**
     * Here stateA holds the enabled-click lambda and stateB holds a ViewerType, not states.
     */
    constructor(source: ImageSource, stateA: () -> Unit, callback: (ViewerType) -> Unit, stateB: ViewerType) : this(8, callback, source, stateA, stateB)

    override operator fun invoke(): Any? {
        when (variant) {
            // Only displayName and instagram are replaced, with the current values of the two
            // states; the copy keeps every other field of the profile.
            0 -> (callback as (UserProfile) -> Unit).invoke((source as UserProfile).copy(
                displayName = (stateA as MutableState<String>).value,
                instagram = (stateB as MutableState<String>).value
            ))
            1 -> {
                val it = source as AIProfile
                val callback = callback as (String) -> Unit
                val stateA = stateA as MutableState<Any?>
                val stateB = stateB as MutableState<Any?>
                val id = it.personId
                // Ordinals 0, 1 and 3 store a new AiProfile for the id in stateB and report the
                // id; ordinal 2 stores the whole profile in stateA and skips the callback.
                when (it.status.ordinal) {
                    0, 1, 3 -> {
                        (stateB.value) = AiProfile(personId = id)
                        callback(id)
                    }
                    2 -> {
                        (stateA.value) = it
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                // The FormState arrives in the callback slot, and source holds the close-screen
                // lambda despite its variable name.
                val inner_onNavigateBack = callback as FormState
                val navigateToPaywall = source as () -> Unit
                val activity = stateA as Activity?
                val navigateToNext = stateB as () -> Unit
                when (inner_onNavigateBack) {
                    is Close -> navigateToPaywall.invoke()
                    is FinishActivity -> activity?.finish()
                    is CloseAndNext -> {
                        // For CloseAndNext the first lambda runs before the second, so the current
                        // screen closes before navigation moves on.
                        navigateToPaywall.invoke()
                        navigateToNext.invoke()
                    }
                    Idle -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val trigger = source as l1.f0
                val lastText = stateB as l1.e0_2
                // The values are compared with equals, so invoking again with an equal pair leaves
                // the trigger and its flags unchanged.
                if (callback != trigger.x || (stateA) != trigger.y) trigger.apply {
                    x = callback
                    y = stateA
                    Z = l1.c1_2(lastText, X, x, y, null)
                    q0.b.value = true
                    n0 = false
                    o0 = true
                }
            }
            4 -> {
                val context = callback as Context
                val uriString = source as String
                val scope = stateA as CoroutineScope
                val screenController = stateB as c4.y1_2
                // The clip is labelled "Copied" and built from Uri.parse, which does not validate
                // the string.
                val clipEntry = c4.x1_2(
                    ClipData.newUri(context.contentResolver, "Copied", Uri.parse(uriString))
                )
                // The work is launched on the scope, so invoke returns before the copy finishes.
                scope.launch(block = MultiStepSuspendLambda(screenController, clipEntry, null, 8))
            }
            5 -> {
                val onConfigurationChanged = callback as (List<Any?>) -> Unit
                val state1 = stateA as MutableState<*>
                val state2 = stateB as MutableState<*>
                val state3 = source as MutableState<*>
                // The list order is fixed as gender, action bar spec, age group, and null state
                // values stay null in their positions.
                onConfigurationChanged(listOf(
                    state1.value as Gender?,
                    state2.value as ActionBarSpec?,
                    state3.value as AgeGroup?
                ))
            }
            6 -> {
                val openCamera = callback as GenerationChatViewModel
                val context = source as Context
                val onClearHistory = stateA as () -> Unit
                val onChatMigrationNeeded = stateB as f.i_2
                // The event is tracked before the permission check, so every tap is recorded
                // whether or not the camera is granted.
                openCamera.analyticsRepository.track(AiChatDidCameraOpenEvent)
                // If CAMERA is held, the first lambda runs; otherwise the CAMERA permission string
                // is passed to the other handler.
                if (ActivityUtils.hasPermission(context, Manifest.permission.CAMERA)) onClearHistory() else onChatMigrationNeeded.a(Manifest.permission.CAMERA)
            }
            7 -> {
                val sheetState = callback as t2.r6_2
                val scope = source as CoroutineScope
                val coroutineScreen = stateA as l1.b_2
                val onExpanded = stateB as () -> Unit
                // Both conditions must hold for the two-coroutine path; in the else path,
                // onExpanded is registered to run only after that single launched job completes.
                if (sheetState.currentValue == t2.s6.Expanded && sheetState.hasPartiallyExpandedState) {
                    scope.launch(block = t2.n1_2(coroutineScreen, null, 2))
                    scope.launch(block = CollectionsProvider(sheetState, null, 27))
                } else scope.launch(block = CollectionsProvider(sheetState, null, 28))
                    .invokeOnCompletion(CallbackAdapter(13, onExpanded))
            }
            8 -> {
                val uri = source as ImageSource
                val onEnabled = stateA as () -> Unit
                val callback = callback as (ViewerType) -> Unit
                val stateB = stateB as ViewerType
                // The ViewerType from stateB is passed only when the source is not enabled.
                if (uri.enabled) onEnabled() else callback(stateB)
            }
            else -> {
                val items = callback as List<BaseItem>
                val manager = source as z1.b_2
                val onPaywallSelected = stateA as () -> Unit
                val onSubItemSelected = stateB as () -> Unit
                // The index comes from manager.l() and is not range-checked, so an index outside
                // the list throws IndexOutOfBoundsException.
                if ((items[manager.l()] is Paywall2)) onPaywallSelected() else onSubItemSelected()
            }

        }
        // Every variant returns Unit, so callers get no data back from the Any? result.
        return Unit
    }


}
