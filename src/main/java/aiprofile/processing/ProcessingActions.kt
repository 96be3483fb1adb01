/*
 * Exposes the fragment's argument parsing, view-model lookup and three screen callbacks as one
 * function object; the integer kind picks the branch each time it is invoked. Kind 1 reads the
 * parsed arguments back through argsLazy to choose how the view model is obtained. Kinds 2 to 4
 * return Unit and act only by navigating or launching work.
 */
package aiprofile.processing

import androidx.lifecycle.lifecycleScope
import app.valbeza.screen.ai_profile.processing.AiProfileProcessScreenArgs
import common.ViewModelProducer
import app.core.ViewModelDelegate
import kotlinx.coroutines.launch
import app.analytics.events.PaywallTrigger
import app.navigation.ChatRouter
import processing.AiProfileProcessViewModel
import app.rewards.BonusSheetSuspendLambda
import unnamed.AiChatArguments

/** Actions of [AiProfileProcessFragment]; [kind] selects which one runs. */
class ProcessingActions(val owner: AiProfileProcessFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Yields null when the fragment has no arguments bundle or no "args" string, so no
            // conversion is attempted.
            0 -> owner.arguments?.getString("args")?.let { it ->
                owner.jsonConverter().fromJson(AiProfileProcessScreenArgs::class.java, it) as AiProfileProcessScreenArgs
            }
            1 -> {
                // Null arguments or an empty aiProfiles list both fall through to the default
                // lazyViewModel lookup.
                val resolved = owner.argsLazy.value as AiProfileProcessScreenArgs?
                if (resolved != null && resolved.aiProfiles.isNotEmpty()) {
                    val ownerProducer = AiChatArguments(owner, 20)
                    // The Lazy is built and read in the same call, so each invoke produces a fresh
                    // lookup; the Lazy caches nothing across calls.
                    lazy(LazyThreadSafetyMode.NONE, ViewModelProducer(13, owner, ownerProducer)).value as AiProfileProcessViewModel
                } else {
                    ViewModelDelegate.lazyViewModel(owner).value as AiProfileProcessViewModel
                }
            }
            2 -> {
                // Kinds 2 and 3 open the same generation route and differ only in the
                // PaywallTrigger they pass.
                ChatRouter.openGeneration(owner.navigator, PaywallTrigger.AI_PROFILE_PROCESSING)
                Unit
            }
            3 -> {
                ChatRouter.openGeneration(owner.navigator, PaywallTrigger.BUY_COINS_POSTPONED_PRO)
                Unit
            }
            else -> {
                // requireActivity throws if the fragment is not attached to an activity.
                val activity = owner.requireActivity()
                // Launched in lifecycleScope, so the coroutine is cancelled when the fragment's
                // lifecycle is destroyed.
                owner.lifecycleScope.launch(block = BonusSheetSuspendLambda(activity, null, 1))
                Unit
            }
        }
    }
}
