package app.chat.ai

import app.analytics.events.AuthFlow
import app.analytics.events.AuthorizationFailure
import app.analytics.events.AuthorizationSuccess
import app.analytics.events.BaseAccount
import app.analytics.events.Email
import app.analytics.events.GoogleAccount
import app.analytics.events.AuthStatus
import app.analytics.events.WebAccountNotDetected
import app.analytics.events.WebLoginFailure
import app.analytics.events.WebLoginSuccess
import app.domain.repositories.AnalyticsRepository
import app.chat.components.accountType
import app.account.PaywallController
import app.account.StripeAccountSync
import app.account.UserRepositoryImpl
import app.interop.CallHelpers
import app.realtime.ContinuationObserver
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexProfileParameters
import kotlinx.coroutines.suspendCancellableCoroutine
import media.Coroutines

class EmailChangeHandler(
    private val authorizationRepository: StripeAccountSync,
    private val analyticsRepository: AnalyticsRepository,
    private val userRepository: UserRepositoryImpl,
    private val coinsRepository: CallHelpers,
    paymentsRepository: PaywallController,
) {
    /**
     * Activates the account, then looks up a web account. Only when one is detected does it push
     * the email to Selnodex, store the account as active and refresh coins.
     */
    suspend fun updateUserAccount(
        account: BaseAccount,
        authFlow: AuthFlow,
    ) {
        // An activation failure is tracked but not rethrown, so the lookup below still runs.
        Coroutines.runSuspendCatching {
            authorizationRepository.storeAccount(account)
        }.onSuccess {
            analyticsRepository.trackEvent(
                AuthorizationSuccess(
                    email = account.displayName,
                    type = account.accountType,
                    authFlow = authFlow,
                )
            )
        }.onFailure {
            analyticsRepository.trackEvent(
                AuthorizationFailure(
                    email = account.displayName,
                    type = account.accountType,
                    reason = it.message.toString(),
                    authFlow = authFlow,
                )
            )
        }
        Coroutines.runSuspendCatching {
            authorizationRepository.signInWithStripe(account)
        }.onFailure {
            analyticsRepository.trackEvent(
                WebLoginFailure(
                    email = account.displayName,
                    reason = it.message.toString(),
                    authFlow = authFlow,
                )
            )
        }.onSuccess {
            // A NotFound result is tracked and then returns from the whole method. The inline
            // lambdas allow that return, so nothing after this point runs.
            when (it) {
                AuthStatus.Success -> Unit
                AuthStatus.NotFound -> {
                    analyticsRepository.trackEvent(
                        WebAccountNotDetected(
                            email = account.displayName,
                            authFlow = authFlow,
                        )
                    )
                    return
                }
            }
        }.onFailure {
            // A failed lookup also ends the method here, after its failure event above.
            return
        }
        // Suspends the caller until the profile update callback resumes this continuation.
        suspendCancellableCoroutine { continuation ->
            Selnodex.updateProfile(
                SelnodexProfileParameters.Builder()
                    .withEmail(account.displayName)
                    .build(),
                ContinuationObserver(continuation, 4),
            )
        }
        // Copies the account marked active (isStripe = true). Any BaseAccount other than these two
        // fails here, as an unmatched when does.
        val updatedAccount = when (account) {
            is Email -> Email(
                email = account.displayName,
                userId = account.id,
                isStripe = true,
            )

            is GoogleAccount -> GoogleAccount(
                email = account.displayName,
                userId = account.id,
                isStripe = true,
            )

            else -> throw NoWhenBranchMatchedException()
        }
        authorizationRepository.storeAccount(updatedAccount)
        analyticsRepository.trackEvent(
            WebLoginSuccess(
                email = account.displayName,
                authFlow = authFlow,
            )
        )
        // Runs only after the active account has been stored.
        (coinsRepository as contracts.CoinsRepository).refreshCoins(
            allowWhileBlocked = true,
        )
    }

    /** At start: a user that is not logged in yet is signed up if need be and fetched, so that the session's user is stored before the screens read it. */
    suspend fun ensureSession() {
        if (!userRepository.isLoggedIn.value) userRepository.refresh()
    }
}
