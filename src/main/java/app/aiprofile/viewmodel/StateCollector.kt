package app.aiprofile.viewmodel

import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.media.ChatMessageWrapper
import app.ui.compose.ChannelForwarder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Only kind 0 collects the selected pair; any other value runs the photo-limit branch.
 */
class StateCollector(private val owner: AiProfileViewModel, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /** As the callers build it: the view model, an unused completion, then the kind. */
    constructor(owner: AiProfileViewModel, completion: Continuation<*>?, kind: Int) : this(owner, kind)

    /** Started as the callers' launch starts a suspend lambda: with the scope and the continuation to resume. */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend operator fun invoke() {
        when (kind) {
            // Forwards every selected-pair update to the view model; never returns.
            0 -> {
                owner.aiProfileRepository.visibleProfilesState.collect(ChannelForwarder(owner, 1))
            }
            // Refreshes state, then either reports the error or opens the paywall.
            else -> {
                // Refresh runs first, so canProcessPhoto is checked afterwards.
                (owner.coinsRepository as app.account.CoinsRepositoryImpl).refreshCoins(false, false)
                if (owner.canProcessPhoto()) owner.errorFlow.value = ChatMessageWrapper(Unit) else {
                    val trigger = when (owner.paymentsStatus.value) {
                        // Accounts without a subscription hit the free-photo limit; trial and
                        // premium accounts get the paid-limit trigger.
                        AccountStatus.LOADING, AccountStatus.NONE -> PaywallTrigger.FREE_PHOTO_LIMIT
                        else -> PaywallTrigger.PAID_PHOTO_LIMIT
                    }
                    owner.loadingFlow.value = ChatMessageWrapper(trigger)
                }
            }
        }
    }
}
