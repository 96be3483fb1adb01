package app.startup

import app.account.FirebaseConfigHolder
import app.account.OnboardingTranslations
import app.account.UserIdentityProvider
import app.interop.CallHelpers
import app.interop.ItemPreferences

/**
 * Wires the repositories and trackers the startup coroutine runs against.
 */
class StartupDependencies(
    val coinsRepository: CallHelpers,
    val translationsRepository: OnboardingTranslations,
    val onboardingRepository: ItemPreferences,
    val environmentRepository: UserIdentityProvider,
    val appConfigRepository: FirebaseConfigHolder,
    val appStartupTracker: AppStartupTracker,
) {
    /** The startup bootstrap, as the startup view model runs it: the timed startup check over these dependencies. */
    suspend operator fun invoke() = TimedStartupCheck(this)()
}
