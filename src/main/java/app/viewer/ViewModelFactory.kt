/*
 * Builds one of four view models for Koin from dependencies resolved out of the given scope; the
 * variant is fixed when the factory is created. invoke switches on it: 0 gives
 * MagicDetailViewModel, 1 DebugViewModel, 2 the onboarding PaywallViewModel, and every other value
 * PaywallViewModel4. The parameters holder is never read, so every argument must come from a scope
 * definition.
 */
package app.viewer

import app.account.DraftsRepository
import app.account.EnvironmentRepository
import app.account.ExperimentsRepository
import app.account.ApplicationPropertiesLoader
import app.account.AiProfileRepository
import app.account.OnboardingTranslations
import app.account.PaywallController
import app.account.StripeAccountSync
import app.account.SubscriptionSync
import app.account.UserRepository
import app.analytics.events.PaywallTrigger
import app.auth.credentials.BlurHashImageLoader
import app.auth.credentials.LocalizationState
import app.chat.ai.OnboardingPaymentsHolder
import app.chat.ai.PaywallChecker
import app.chat.ai.PaywallTrackingInteractor
import interactors.UpgradeSubscriptionInteractor
import app.debug.DebugViewModel
import app.debug.overrides.FeatureFlagRepository
import app.domain.entities.Magic
import app.domain.repositories.AnalyticsRepository
import app.interop.CallHelpers
import contracts.CoinsRepository
import app.interop.ItemPreferences
import app.interop.StateHelper
import magic.detail.MagicDetailViewModel
import app.onboarding.PaywallViewModel
import app.paywall4.PaywallViewModel as PaywallViewModel4
import app.preferences.PreferenceFlagReader
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Koin view model definitions; the variant selects which view model is built.
internal class ViewModelFactory(private val variant: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The return type is Any, so callers get the view model untyped. Each scope.get throws if the
     * scope has no definition for the requested type.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = when (variant) {

        0 -> {

            // Magic comes from the scope rather than from parameters, so a Magic definition must
            // be reachable there. The CallHelpers instance is cast to CoinsRepository, which
            // throws ClassCastException unless the bound object implements both.
            MagicDetailViewModel(
                scope.get<Magic>(),
                scope.get<AnalyticsRepository>(),
                scope.get<DraftsRepository>(), scope.get<CallHelpers>() as CoinsRepository,
            )

        }

        1 -> {

            DebugViewModel(
                scope.get<FeatureFlagRepository>(),
                scope.get<PaywallController>(),
                scope.get<SubscriptionSync>(), scope.get<PaywallChecker>(),
                scope.get<PreferenceFlagReader>(),
            )

        }

        2 -> {

            // Untyped scope.get() calls take their type from the constructor parameter at that
            // position, so reordering arguments changes what is resolved.
            PaywallViewModel(
                scope.get<AnalyticsRepository>(),
                scope.get<PaywallController>(),
                scope.get<UserRepository>(), scope.get(),
                scope.get<EnvironmentRepository>(), scope.get(),
                scope.get<OnboardingPaymentsHolder>(), scope.get<OnboardingTranslations>(),
                scope.get<ItemPreferences>(), scope.get<StateHelper>(),
                scope.get<LocalizationState>(), scope.get<StripeAccountSync>(),
                scope.get<ExperimentsRepository>(), scope.get<BlurHashImageLoader>(),
                scope.get<AiProfileRepository>(),
            )

        }

        else -> {

            // Reached for variant 3 and for any other value, negative ones included. The untyped
            // gets here also infer their types from parameter positions.
            PaywallViewModel4(
                scope.get<PaywallTrigger>(),
                scope.get<BlurHashImageLoader>(),
                scope.get<AnalyticsRepository>(), scope.get(),
                scope.get<PaywallController>(), scope.get<CallHelpers>(),
                scope.get(), scope.get<DraftsRepository>(),
                scope.get<StripeAccountSync>(), scope.get<ApplicationPropertiesLoader>(),
                scope.get<PaywallTrackingInteractor>(),
            )

        }

    }

}
