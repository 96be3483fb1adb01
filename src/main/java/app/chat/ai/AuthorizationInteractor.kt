package app.chat.ai

import app.account.PaywallController
import app.account.StripeAccountSync
import app.account.UserRepository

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
}
