/*
 * Holds one nullable link for an AppStartupViewModel and offers separate suspend actions that pass
 * it to the view model's repositories and interactors: account update, magic-item opening, generic
 * link processing, onboarding completion and promo-code redemption.
 */
package app.deeplink

import media.Coroutines.runSuspendCatching as runSuspendBlock
import app.analytics.events.AuthFlow
import app.analytics.events.Email
import app.viewer.AlertContentHandler
import v20.q1_2

class DeepLinkTask(
    private val owner: AppStartupViewModel,
    private val link: String?
) {
    public suspend fun run() {
        // A null link makes run return before any user fetch or account update.
        if (link == null) {
            return
        }
        val environmentCurrent = owner.environmentRepository.fetchUser(5000L)
        owner.authInteractor.updateUserAccount(Email(link, environmentCurrent.uuid, false), AuthFlow.DEEP_LINK)
    }

    public suspend fun openMagicItem() {
        runSuspendBlock { MagicItemOpener(owner, link!!).openItem() }
    }

    public suspend fun processLink() {
        owner.processLink(link)
    }

    public suspend fun handleOnboardingLink() {
        owner.onboardingInitInteractor.completeOnboarding(link)
    }

    public suspend fun redeemPromoCode() {
        // Unlike run, this method does not check for null, so a null link throws at link!! before
        // redemption.
        val alertContent = owner.usePromoCodeInteractor.redeemPromoCode(link!!)
        // The redeemed content is passed on together with the view model's alert state
        q1_2.i(owner.alertState, AlertContentHandler(owner, alertContent, null, 2))
    }
}
