package app.chat.ai

import app.account.PaywallController
import app.account.StripeAccountSync
import app.account.UserRepository
import app.analytics.events.AuthFlow
import app.analytics.events.BaseAccount

class AuthorizationInteractor(
    authorizationRepository: StripeAccountSync,
    paymentsRepository: PaywallController,
    val authInteractor: EmailChangeHandler,
    val userRepository: UserRepository,
) {
    /**
     * Read once at construction from the authorization repository.
     */
    val authorizationState = authorizationRepository.state

    /**
     * The web funnel's link (its deep_link_sub3 is the funnel's user id): the signed-in account is looked up again as a
     * web account (updateUserAccount, DEEP_LINK), so a purchase made on the web reaches this install. Without an id or
     * a signed-in account nothing happens.
     */
    suspend operator fun invoke(funnelUserId: String?) {
        if (funnelUserId.isNullOrBlank()) return
        val account = authorizationState.value as? BaseAccount ?: return
        authInteractor.updateUserAccount(account, AuthFlow.DEEP_LINK)
    }
}
