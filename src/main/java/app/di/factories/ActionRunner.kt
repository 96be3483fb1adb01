/*
 * Bundles click handlers for several screens into one function object. Its five untyped slots are
 * cast back according to kind, so each kind expects a fixed type in each slot, and a mismatched
 * value fails a cast when invoked. Kinds 0 and 1 hide the sheet in the given scope, then pass the
 * button or item to the action and dismiss. Kind 2 checks captured text. Any other kind chooses
 * between a yearly migration and a purchase by reading two states.
 */
package app.di.factories

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.domain.entities.ActionButton
import e.PurchaseTarget
import app.analytics.events.ActionItem
import app.analytics.events.SubscriptionAction
import app.analytics.events.SubscriptionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.paywall4.PaywallController
import app.paywall4.PaywallLoaded
import app.paywall4.PaywallState

/**
 * Click actions of several screens; [kind] selects the action and how the
 * captured values are read.
 */
class ActionRunner(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : () -> Unit {

    /**
     * Kind 2 stores its arguments out of parameter order: text, onSubmit, keyboardController,
     * submittedState and onBlank fill slots one to five, which matches the reads in kind 2.
     */
    constructor(
        text: String,
        onBlank: () -> Unit,
        onSubmit: () -> Unit,
        keyboardController: SoftwareKeyboardController?,
        submittedState: MutableState<Boolean>
    ) : this(text, onSubmit, keyboardController, submittedState, onBlank, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Hide the sheet, then run the button action and dismiss
            0 -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                val onAction = third as (ActionButton) -> Unit
                val button = fourth as ActionButton
                val onDismiss = fifth as () -> Unit
                // The completion handler runs once the hide job ends, so the action and dismissal
                // come after the sheet has hidden; it also runs if that job is cancelled.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onAction(button)
                    onDismiss()
                }
            }
            // Hide the sheet, then run the item action and dismiss
            1 -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                val onAction = third as (ActionItem) -> Unit
                val item = fourth as ActionItem
                val onDismiss = fifth as () -> Unit
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onAction(item)
                    onDismiss()
                }
            }
            // Submit non-blank text, hide the keyboard and mark as submitted
            2 -> {
                val text = first as String
                val onBlank = fifth as () -> Unit
                val onSubmit = second as () -> Unit
                val keyboardController = third as SoftwareKeyboardController?
                val submittedState = fourth as MutableState<Boolean>
                // The text is the value captured at construction; for example "   " is blank, so
                // only onBlank runs and the keyboard and submitted flag are left untouched.
                if (text.isBlank()) {
                    onBlank()
                } else {
                    onSubmit()
                    keyboardController?.hide()
                    submittedState.value = true
                }
            }
            // Offer the yearly migration when available, otherwise start a purchase
            else -> {
                val onSubscriptionAction = first as (SubscriptionAction, SubscriptionInfo) -> Unit
                val paywallController = second as PaywallController
                val purchaseTarget = third as PurchaseTarget
                val paywallState = fourth as State<PaywallState>
                val subscriptionState = fifth as State<SubscriptionInfo?>
                val paywall = paywallState.value
                val subscription = subscriptionState.value
                // Migration needs a loaded, subscribed paywall and a non-null subscription that
                // can move to a yearly plan; for example a loaded paywall with isSubscribed false
                // falls through to purchase.
                if (paywall is PaywallLoaded && paywall.isSubscribed && subscription != null &&
                    subscription.canMigrateToYear && subscriptionState.value != null
                ) {
                    onSubscriptionAction(SubscriptionAction.MIGRATE_TO_YEAR, subscriptionState.value!!)
                } else {
                    paywallController.purchase(purchaseTarget)
                }
            }
        }
    }
}
