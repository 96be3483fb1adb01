/*
 * Builds one object for a dependency-injection scope, chosen by an integer index, and resolves
 * each constructor argument with scope.get by class key. invoke is the only entry point: the
 * caseIndex fixed at construction selects a branch, and each call constructs a new instance, so
 * any sharing depends on how the scope registers this factory. Several branches feed others, such
 * as the two HTTP client branches, which request the interceptor types that cases 0, 1 and 13
 * construct. Branches guarded by isInternal pick either preference-backed debug implementations or
 * empty ones.
 */
package app.di2

import android.content.Context
import app.account.AppStartupConfig
import app.account.ApplicationPropertiesLoader
import app.account.BillingPurchaser
import app.account.CounterUpdater
import app.account.DashboardRepositoryImpl
import app.account.DraftsRepository
import app.account.FeatureFlagsStore
import app.account.FeatureListRepository
import app.account.HelpshiftConversationLauncher
import app.account.OnboardingRepository
import app.account.OnboardingTranslations
import app.account.PaywallController
import app.account.PaywallProductRepository
import app.account.ProfileStateHolder
import app.account.RewardsRepository
import app.account.SearchDataSource
import app.account.SubscriptionSync
import app.account.UserIdentityProvider
import app.auth.credentials.ItemsRepository
import app.auth.credentials.LocalizationState
import app.auth.credentials.RemoteConfigRepository
import app.chat.components.appBuild
import app.chat.components.isInternal
import app.data.impl.api.DashboardScreenSchemesApi
import app.data.impl.api.DraftApi
import app.data.impl.api.FeatureListApi
import app.data.impl.api.OnboardingApi
import app.data.impl.api.RewardsApi
import app.data.impl.api.SearchApi
import app.debug.overrides.DebugFlagOverrides
import app.debug.overrides.EmptyStateHolder
import app.debug.overrides.FeatureFlagRepository
import app.debug.overrides.StateHolder
import app.domain.repositories.AnalyticsRepository
import app.flow.collect.AnalyticsInterceptor
import app.flow.collect.AppHeadersInterceptor
import app.flow.collect.AuthTokenInterceptor
import app.interop.PaywallsDataSource
import app.interop.PaywallsRepository
import app.paywall3.EmptyPaywallState
import app.paywall3.EmptyProductState
import app.paywall3.EmptyRetryState
import app.paywall3.NoOpPaywallSink
import app.paywall3.PaywallRepository
import app.paywall3.PaywallService
import app.paywall3.PaywallStateSource
import app.paywall3.ProductCatalog
import app.paywall3.ProductStateSource
import app.paywall3.RetryStateSource
import app.paywall3.DebugCounterPreferences
import app.paywall3.DebugPreferences
import app.paywall3.DebugSubscriptionPreferences
import app.preferences.AppPreferencesRepository
import app.preferences.PreferenceFlagReader
import app.preferences.PreferencesRepository
import app.view.util.getContext
import okhttp3.logging.HttpLoggingInterceptor
import logging.headersToRedact
import com.google.gson.n_2
import helpshift.HelpshiftInitializer
import injection.InjectionScope
import java.util.TreeSet
import kotlinx.coroutines.flow.Flow
import okhttp3.Interceptor
import java.util.concurrent.TimeUnit
import http.HttpClient
import okhttp3.OkHttpClient
import logs.HttpLogger
import media.BuildType
import parameters.KoinParameters
import coroutines.CoroutineScope

/** Builds the singleton selected by [caseIndex] from the given scope. */
class SingletonFactory(val caseIndex: Int) : Function2<InjectionScope, KoinParameters, Any?> {
    /**
     * Indices 0 to 28 each have their own branch and every other index reaches the else branch, so
     * every call returns a non-null object.
     */
    override fun invoke(scope: InjectionScope, parameters: KoinParameters): Any? = when (caseIndex) {
        // The preferences repository and coroutine scope come from the same injection scope that
        // asked for this interceptor.
        0 -> AuthTokenInterceptor(scope.get(PreferencesRepository::class, null, null), scope.get(CoroutineScope::class, null, null))
        1 -> {
            val logging = HttpLoggingInterceptor(HttpLogger(3))
            // Redact the Authorization header, matching header names case-insensitively
            val headers = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
            // Existing names are copied first so they stay redacted. Because the set ignores case,
            // a header sent as AUTHORIZATION or authorization is also redacted.
            logging.headersToRedact.toCollection(headers)
            headers.add("Authorization")
            logging.headersToRedact = headers
            // Bodies are only logged on debug and beta builds
            val build = appBuild ?: throw IllegalStateException("AppBuild has not been initialized")
            logging.level = if (build != BuildType.DEBUG) {
                // appBuild is read a second time with the same null check, and this second value
                // decides between BETA and all other non-debug builds.
                val currentBuild = appBuild ?: throw IllegalStateException("AppBuild has not been initialized")
                if (currentBuild != BuildType.BETA) HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.BODY
            }
            logging
        }
        2 -> NoOpPaywallSink()
        3 -> PaywallRepository()
        4 -> {
            // isInternal is evaluated each time this branch runs. Internal builds get a
            // preferences-backed implementation and other builds get an empty state. Cases 5, 6
            // and 24 follow the same pattern with their own pairs.
            if (isInternal()) DebugPreferences(scope.get(AppPreferencesRepository::class, null, null)) else EmptyProductState()
        }
        5 -> {
            if (isInternal()) DebugSubscriptionPreferences(scope.get(AppPreferencesRepository::class, null, null)) else EmptyPaywallState()
        }
        6 -> {
            if (isInternal()) DebugCounterPreferences(scope.get(AppPreferencesRepository::class, null, null)) else EmptyRetryState()
        }
        // The product and paywall state sources are requested by their interface keys, so this
        // works with whichever debug or empty implementation the scope binds to them.
        7 -> SubscriptionSync(
            scope.get(CoroutineScope::class, null, null), scope.get(PaywallService::class, null, null), scope.get(ProductStateSource::class, null, null), scope.get(PaywallStateSource::class, null, null)
        )
        // RemoteConfigRepository here is the app.auth.credentials type. Cases 15, 16 and 27
        // request the app.di.modules type instead, which is a different scope key.
        8 -> PaywallProductRepository(
            scope.get(CoroutineScope::class, null, null),
            scope.get(AnalyticsRepository::class, null, null),
            scope.get(ProductCatalog::class, null, null),
            scope.get(LocalizationState::class, null, null),
            scope.get(PreferencesRepository::class, null, null),
            scope.get(RemoteConfigRepository::class, null, null),
            scope.get(RetryStateSource::class, null, null)
        )
        // Context comes from scope.getContext(), whereas case 19 resolves Context by class key.
        9 -> BillingPurchaser(scope.getContext(), scope.get(PaywallsRepository::class, null, null), scope.get(PaywallService::class, null, null))
        // This branch requests SubscriptionSync, which case 7 builds. Case 21 in turn requests
        // PaywallController, so resolving the dashboard repository pulls in this chain.
        10 -> PaywallController(
            scope.getContext(), scope.get(CoroutineScope::class, null, null), scope.get(SubscriptionSync::class, null, null), scope.get(PaywallsRepository::class, null, null), scope.get(PaywallsDataSource::class, null, null)
        )
        11 -> DraftsRepository(
            scope.get(DraftApi::class, null, null), scope.get(AnalyticsRepository::class, null, null), scope.get(UserIdentityProvider::class, null, null), scope.get(CoroutineScope::class, null, null)
        )
        12 -> {
            val builder = OkHttpClient.Builder()
            // OkHttp runs application interceptors in the order they are added: headers first,
            // then analytics, then the auth token. Logging is added last, so it logs each request
            // after the earlier interceptors have changed it, with headers hidden by the redaction
            // set from case 1.
            builder.addInterceptor(scope.get<Interceptor>(AppHeadersInterceptor::class, null, null))
            builder.addInterceptor(scope.get<Interceptor>(AnalyticsInterceptor::class, null, null))
            builder.addInterceptor(scope.get<Interceptor>(AuthTokenInterceptor::class, null, null))
            builder.addInterceptor(scope.get<Interceptor>(HttpLoggingInterceptor::class, null, null))
            // HttpClient is given the builder itself, not an OkHttpClient built from it.
            HttpClient(builder)
        }
        13 -> AnalyticsInterceptor(scope.get(AnalyticsRepository::class, null, null))
        14 -> CounterUpdater(scope.get(PreferencesRepository::class, null, null))
        // This branch uses the app.di.modules remote config type together with the n_2 dependency,
        // which cases 16, 21 and 28 also request.
        15 -> OnboardingRepository(
            scope.getContext(),
            scope.get(app.di.modules.RemoteConfigRepository::class, null, null),
            scope.get(CoroutineScope::class, null, null),
            scope.get(AnalyticsRepository::class, null, null),
            scope.get(LocalizationState::class, null, null),
            scope.get(OnboardingApi::class, null, null),
            scope.get(n_2::class, null, null)
        )
        16 -> OnboardingTranslations(scope.get(app.di.modules.RemoteConfigRepository::class, null, null), scope.get(n_2::class, null, null))
        17 -> RewardsRepository(scope.get(RewardsApi::class, null, null), scope.get(AnalyticsRepository::class, null, null))
        18 -> SearchDataSource(scope.get(SearchApi::class, null, null))
        // Unlike the other Context-taking branches, this one gets Context by class key rather than
        // through getContext().
        19 -> UserIdentityProvider(scope.get(Context::class, null, null), scope.get(CoroutineScope::class, null, null), scope.get(PreferenceFlagReader::class, null, null))
        20 -> ProfileStateHolder(scope.get(PreferencesRepository::class, null, null), scope.get(CoroutineScope::class, null, null))
        21 -> DashboardRepositoryImpl(
            scope.getContext(),
            scope.get(n_2::class, null, null),
            scope.get(CoroutineScope::class, null, null),
            scope.get(RemoteConfigRepository::class, null, null),
            scope.get(DashboardScreenSchemesApi::class, null, null),
            scope.get(ApplicationPropertiesLoader::class, null, null),
            scope.get(AnalyticsRepository::class, null, null),
            scope.get(ItemsRepository::class, null, null),
            scope.get(PreferencesRepository::class, null, null),
            scope.get(PaywallController::class, null, null)
        )
        22 -> FeatureFlagsStore(scope.get(CoroutineScope::class, null, null), scope.get(FeatureFlagRepository::class, null, null))
        23 -> {
            val builder = OkHttpClient.Builder()
            // All three timeouts are two minutes instead of OkHttp's ten-second defaults, so this
            // client waits longer than the one from case 12.
            builder.connectTimeout(2L, TimeUnit.MINUTES)
            builder.readTimeout(2L, TimeUnit.MINUTES)
            builder.writeTimeout(2L, TimeUnit.MINUTES)
            builder.addInterceptor(scope.get<Interceptor>(AppHeadersInterceptor::class, null, null))
            // Unlike case 12, the auth token interceptor runs before the analytics interceptor
            // here, so the analytics step sees the request after the token step has run.
            builder.addInterceptor(scope.get<Interceptor>(AuthTokenInterceptor::class, null, null))
            builder.addInterceptor(scope.get<Interceptor>(AnalyticsInterceptor::class, null, null))
            builder.addInterceptor(scope.get<Interceptor>(HttpLoggingInterceptor::class, null, null))
            HttpClient(builder)
        }
        // This branch uses the same isInternal choice as cases 4 to 6, here between debug flag
        // overrides and an empty state holder.
        24 -> if (isInternal()) DebugFlagOverrides(scope.get(AppPreferencesRepository::class, null, null)) else EmptyStateHolder()
        25 -> HelpshiftInitializer(scope.get(UserIdentityProvider::class, null, null))
        // The cast checks only that userPropertiesFlow is a Flow. The map's type arguments are
        // erased and are not verified at this point.
        26 -> FeatureFlagRepository(scope.get(CoroutineScope::class, null, null), scope.get<RemoteConfigRepository>(RemoteConfigRepository::class, null, null).userPropertiesFlow as Flow<Map<String, String>>, scope.get(StateHolder::class, null, null))
        27 -> AppStartupConfig(scope.get(app.di.modules.RemoteConfigRepository::class, null, null), scope.get(PreferencesRepository::class, null, null))
        // Any index after this branch's 28 or below 0, for example 29 or -1, falls to the else
        // branch. That branch builds the conversation launcher from the initializer that case 25
        // creates.
        28 -> FeatureListRepository(scope.getContext(), scope.get(n_2::class, null, null), scope.get(FeatureListApi::class, null, null))
        else -> HelpshiftConversationLauncher(scope.get(HelpshiftInitializer::class, null, null))
    }
}
