/*
 * Builds one object per call to invoke, and the index fixed at construction picks which kind. Each
 * branch fetches its collaborators from scope by class, casts them with `as`, and passes them
 * positionally to a constructor. Branches 17, 18, 21 and 22 also read one argument from
 * parametersHolder at position 0. Branch 7 changes shared settings and branches 15 and 28
 * configure a fresh builder before returning. Many branches look up types that other branches
 * construct, so building one object can need another branch's inputs, such as ChatRepository
 * needing UserRepositoryImpl.
 */
package app.di2

import app.ui.compose.ListUtils
import app.aiprofile.viewmodel.AiProfileViewModel
import android.app.Application
import android.content.Context
import android.net.Uri
import app.data.impl.api.AdStudioApi
import app.data.impl.api.AiChatApi
import app.data.impl.api.AiProfileApi
import app.data.impl.api.AuthorizationApi
import app.data.impl.api.ZalsaNoApi
import app.data.impl.api.CommunityApi
import app.data.impl.api.DailyShotsApi
import app.data.impl.api.MagicUploadApi
import app.data.impl.api.ProfileApi
import app.data.impl.api.RankingApi
import app.data.impl.api.SubscriptionApi
import app.data.impl.api.UploadApi
import app.domain.entities.MagicItem
import app.domain.entities.StyleInputPlaceholder
import app.domain.entities.TemplatesPreset
import app.domain.repositories.AnalyticsRepository
import app.paywall2.MagicItemViewModel
import app.chat.components.appBuild
import app.realtime.RealtimeAudioSupport
import app.auth.credentials.BlurHashImageLoader
import app.auth.credentials.LocalizationState
import app.auth.credentials.RemoteConfigRepository
import app.magic.MagicMediaStore
import app.magic.VideoPreprocessor
import app.media.MediaSaver
import app.media.StyleInputPlaceholderAdapter
import app.media.parcel.h0_2
import app.media.parcel.m0_2
import app.chat.ai.AiChatMessageSender
import app.chat.ai.AiProfileSyncUseCase
import app.chat.ai.AnalyticsHolder
import app.chat.ai.AuthorizationInteractor
import app.chat.ai.ChatMessageReporter
import app.chat.ai.ContentLoader
import app.chat.ai.EmailChangeHandler
import app.chat.ai.FeatureFlagsHolder
import app.chat.ai.FeatureFlagsInteractor
import app.chat.ai.LoadEnvironmentUseCase
import app.chat.ai.MagicItemAvailabilityChecker
import app.chat.ai.OnboardingInteractor
import app.chat.ai.PaywallChecker
import app.chat.ai.RedeemPromoCodeUseCase
import app.chat.ai.RewardsDependencies
import app.chat.ai.RewardsFeature
import app.chat.ai.SubscriptionRequirementChecker
import app.chat.ai.UploadUrisInteractor
import app.chat.ai.WatermarkProcessor
import app.chat.components.AppBuild
import analytics.ServiceHolder
import java.util.concurrent.TimeUnit
import app.analytics.events.UserFlow
import l30.d0_2
import l30.x_2
import app.interop.CallHelpers
import app.interop.FriendsRepository
import app.interop.ItemPreferences
import app.interop.LimitsRepository
import app.interop.StateHelper
import app.startup.AppStartupTracker
import app.startup.RepositoryProvider
import app.startup.StartupDependencies
import app.chat.GenerationChatViewModel
import app.di.factories.TemplatesPagingViewModel
import app.navigation.StatsUpdater
import app.navigation.VersionChecker
import app.dashboard2.CarouselRepository
import app.dashboard2.TagStateProvider
import app.preferences.AccountPreferences
import app.preferences.PreferencesRepository
import app.media2.MediaFileStore
import sc.ChatSettings
import app.agent.CommandAgent
import app.account.AdStudioRepository
import app.account.AiProfileRepository
import app.account.AppStartupConfig
import app.account.AppStateHolder
import app.account.ApplicationPropertiesLoader
import app.account.ValbeTorRefresher
import app.account.CommunityRepository
import app.account.DailyShotsRepository
import app.account.DraftsRepository
import app.account.FeatureFlagsStore
import app.account.LocalStateRepository
import app.account.MediaUploader
import app.account.PaywallController
import app.account.RewardsRepository
import app.account.SimilarShotsRepository
import app.account.StripeAccountSync
import app.account.UserIdentityProvider
import app.account.UserRepositoryImpl
import app.share.ShareTargets
import app.view.util.y_2

/**
 * Dependency definitions; [index] selects which one [invoke] builds.
 */
class ServiceDefinitions(@JvmField val index: Int) : Function2<z40.a_2, w40.a_2, Any> {
    /**
     * The index never changes after construction, so one ServiceDefinitions instance always builds
     * the same kind of object. Any index outside 0..28, negative values included, falls to the
     * else branch and returns a MediaSaver built from a Context looked up by class. The result is
     * typed Any, so callers must cast it. Every `as` on a looked-up value throws
     * ClassCastException if the object returned for that class key has another type.
     */
    override fun invoke(scope: z40.a_2, parametersHolder: w40.a_2): Any = when (index) {
            // UserRepositoryImpl
            0 -> {
                // Lookups run top to bottom, and the constructor is called only after all of them
                // return. If any lookup or cast throws, no UserRepositoryImpl is created. Like
                // almost every lookup in this file, these pass null for both trailing arguments.
                val preferences = scope.a(PreferencesRepository::class, null, null) as PreferencesRepository
                val analytics = scope.a(AnalyticsRepository::class, null, null) as AnalyticsRepository
                // Branches 0, 3, 6, 8, 9, 10, 11, 23, 24 and 26 request s20.e0_2. Although the
                // variable is named scope2, it is a looked-up object and is distinct from the
                // scope parameter.
                val scope2 = scope.a(s20.e0_2::class, null, null) as s20.e0_2
                val remoteConfig = scope.a(RemoteConfigRepository::class, null, null) as RemoteConfigRepository
                val authApi = scope.a(AuthorizationApi::class, null, null) as AuthorizationApi
                val userIdentityProvider = scope.a(UserIdentityProvider::class, null, null) as UserIdentityProvider
                val profileApi = scope.a(ProfileApi::class, null, null) as ProfileApi
                app.account.UserRepositoryImpl(
                    preferences,
                    analytics,
                    scope2,
                    remoteConfig,
                    authApi,
                    userIdentityProvider,
                    profileApi,
                )
            }
            // MediaUploader
            1 -> {
                // The first collaborator comes from y_2.b(scope) rather than a class lookup.
                // Branches 2 and 4 make the same call, and branches 7, 11 and 27 instead look
                // Context up by class.
                val context = y_2.b(scope)
                val uploadApi = scope.a(UploadApi::class, null, null) as UploadApi
                // UploadApi and MagicUploadApi are resolved separately and reach MediaUploader in
                // that order, second and third after the y_2.b result.
                val uploadApi2 = scope.a(MagicUploadApi::class, null, null) as MagicUploadApi
                val userIdentityProvider = scope.a(UserIdentityProvider::class, null, null) as UserIdentityProvider
                MediaUploader(
                    context,
                    uploadApi,
                    uploadApi2,
                    userIdentityProvider,
                )
            }
            // ChatRepository
            2 -> {
                val aiChatApi = scope.a(AiChatApi::class, null, null) as AiChatApi
                val chatSettings = scope.a(ChatSettings::class, null, null) as ChatSettings
                // ed.ChatDao is fetched by class like any other service, so it must be obtainable
                // from scope whenever this branch runs.
                val chatDao = scope.a(ed.ChatDao::class, null, null) as ed.ChatDao
                // This is resolved by the implementation class, so UserRepositoryImpl must be
                // bound under that exact class. This index, AppStartupViewModel (16) and
                // CarouselRepository (24) all depend on it.
                val userRepositoryImpl = scope.a(UserRepositoryImpl::class, null, null) as UserRepositoryImpl
                val context2 = y_2.b(scope)
                // Branches 16, 17, 21 and 22 fetch the object built here back by the
                // app.account.ChatRepository class. Creating any of them therefore also needs
                // AiChatApi, ChatSettings, ed.ChatDao and UserRepositoryImpl to resolve.
                app.account.ChatRepository(
                    aiChatApi,
                    chatSettings,
                    chatDao,
                    userRepositoryImpl,
                    context2,
                )
            }
            // AiProfileRepository
            3 -> {
                // Branches 18 and 21 look up the class this branch constructs,
                // AiProfileRepository. Its lookup order matches the constructor order exactly.
                val aiProfileApi = scope.a(AiProfileApi::class, null, null) as AiProfileApi
                val preferences = scope.a(PreferencesRepository::class, null, null) as PreferencesRepository
                val userIdentityProvider = scope.a(UserIdentityProvider::class, null, null) as UserIdentityProvider
                val scope2 = scope.a(s20.e0_2::class, null, null) as s20.e0_2
                AiProfileRepository(
                    aiProfileApi,
                    preferences,
                    userIdentityProvider,
                    scope2,
                )
            }
            // RealtimeAudioSupport
            4 -> {
                val context3 = y_2.b(scope)
                // This is the only lookup in the file whose third argument is not null. The value
                // built by lr.b_2.u from the string chat_okhttp_client is passed there, so the
                // request carries that string instead of a bare class.
                val qualifier = lr.b_2.u("chat_okhttp_client")
                // The result is cast to l30.e0_2, the same type branch 15 constructs from its
                // builder.
                val okHttpClient = scope.a(l30.e0_2::class, null, qualifier) as l30.e0_2
                RealtimeAudioSupport(
                    context3,
                    okHttpClient,
                )
            }
            // AdStudioRepository
            5 -> {
                // AdStudioRepository needs only AdStudioApi. Branch 17 later looks it up by
                // AdStudioRepository.
                val adStudioApi = scope.a(AdStudioApi::class, null, null) as AdStudioApi
                AdStudioRepository(adStudioApi)
            }
            // AppStateHolder
            6 -> {
                // s20.e0_2 is fetched first but passed second, after PreferencesRepository,
                // because the lookup order and the constructor order differ here.
                val scope2 = scope.a(s20.e0_2::class, null, null) as s20.e0_2
                val preferences = scope.a(PreferencesRepository::class, null, null) as PreferencesRepository
                AppStateHolder(
                    preferences,
                    scope2,
                )
            }
            // ServiceHolder
            7 -> {
                // Enables SDK auto-init and persists the setting
                val settingsManager = m0_2.a
                // This block runs only when gj.a_2.b returns false for m0_2's class. Any Throwable
                // raised inside is caught and handed to gj.a_2.a with that same class, so it does
                // not leave this try block.
                if (!gj.a_2.b(m0_2::class.java)) {
                    try {
                        // m0_2.e is mutated in place. Any code holding the same reference sees c
                        // become true and d become the current System.currentTimeMillis() value,
                        // in milliseconds since the Unix epoch.
                        val autoInitSetting = m0_2.e
                        autoInitSetting.c = true
                        autoInitSetting.d = System.currentTimeMillis()
                        // The value of m0_2.b.get() picks the path. When it is true, the updated
                        // setting object is passed to settingsManager.m. When it is false,
                        // settingsManager.e is called with no argument instead.
                        if (m0_2.b.get()) {
                            settingsManager.m(autoInitSetting)
                        } else {
                            settingsManager.e()
                        }
                    } catch (e: Throwable) {
                        gj.a_2.a(e, m0_2::class.java)
                    }
                }
                // This call runs after the first guarded block and before the second one. It
                // receives hi.u_2.a() cast to Application plus hi.u_2.b(), and the cast throws
                // ClassCastException if that value is not an Application.
                ui.d_2.c(hi.u_2.a() as Application, hi.u_2.b())
                // Enables automatic app event logging and persists the setting
                val settingsManager2 = m0_2.a
                // This block repeats the first one with m0_2.f in place of m0_2.e. It has its own
                // guard and its own try, so an exception caught in the first block does not skip
                // it.
                if (!gj.a_2.b(m0_2::class.java)) {
                    try {
                        val autoLogSetting = m0_2.f
                        autoLogSetting.c = true
                        autoLogSetting.d = System.currentTimeMillis()
                        if (m0_2.b.get()) {
                            settingsManager2.m(autoLogSetting)
                        } else {
                            settingsManager2.e()
                        }
                    } catch (e: Throwable) {
                        gj.a_2.a(e, m0_2::class.java)
                    }
                }
                // appBuild is read twice, and either read throws IllegalStateException when it is
                // null, so this branch fails until appBuild has been set. Only DEBUG and BETA
                // enter the block. For any other value, hi.u_2.h and the behavior set are left as
                // they were.
                if ((appBuild ?: throw IllegalStateException("AppBuild has not been initialized")) == AppBuild.DEBUG ||
                    (appBuild ?: throw IllegalStateException("AppBuild has not been initialized")) == AppBuild.BETA
                ) {
                    hi.u_2.h = true
                    val behavior = h0_2.APP_EVENTS
                    val behaviors = hi.u_2.b
                    // The add, the two contains checks and the conditional add all run under the
                    // lock on the set itself. Other code that synchronizes on the same set cannot
                    // interleave between the check and the add.
                    synchronized(behaviors) {
                        behaviors.add(behavior)
                        // For example, if the set already holds GRAPH_API_DEBUG_INFO, it ends up
                        // holding APP_EVENTS and GRAPH_API_DEBUG_WARNING as well. If it does not,
                        // only APP_EVENTS is added.
                        if (behaviors.contains(h0_2.GRAPH_API_DEBUG_INFO)) {
                            val warningBehavior = h0_2.GRAPH_API_DEBUG_WARNING
                            if (!behaviors.contains(warningBehavior)) {
                                behaviors.add(warningBehavior)
                            }
                        }
                    }
                }
                // ServiceHolder is constructed only after all the setup above has completed. Its
                // Context is looked up by class rather than through y_2.b.
                val context4 = scope.a(Context::class, null, null) as Context
                ServiceHolder(
                    context4,
                )
            }
            // LocalStateRepository
            8 -> {
                // LocalStateRepository takes the same two inputs as branches 6 and 26,
                // PreferencesRepository and s20.e0_2, in the constructor order preferences then
                // scope2.
                val preferences = scope.a(PreferencesRepository::class, null, null) as PreferencesRepository
                val scope2 = scope.a(s20.e0_2::class, null, null) as s20.e0_2
                LocalStateRepository(
                    preferences,
                    scope2,
                )
            }
            // LocalizationState
            9 -> {
                val featureFlagsStore = scope.a(FeatureFlagsStore::class, null, null) as FeatureFlagsStore
                val scope2 = scope.a(s20.e0_2::class, null, null) as s20.e0_2
                // Branches 11 and 16 read this object back by the LocalizationState class, so each
                // of them also depends on FeatureFlagsStore through it.
                app.auth.credentials.LocalizationState(
                    featureFlagsStore,
                    scope2,
                )
            }
            // StripeAccountSync
            10 -> {
                // AccountPreferences, not PreferencesRepository, is the preferences type used
                // here. Branch 16 looks up the result by app.account.StripeAccountSync.
                val scope2 = scope.a(s20.e0_2::class, null, null) as s20.e0_2
                val accountPreferences = scope.a(AccountPreferences::class, null, null) as AccountPreferences
                val subscriptionApi = scope.a(SubscriptionApi::class, null, null) as SubscriptionApi
                val userIdentityProvider = scope.a(UserIdentityProvider::class, null, null) as UserIdentityProvider
                StripeAccountSync(
                    scope2,
                    accountPreferences,
                    subscriptionApi,
                    userIdentityProvider,
                )
            }
            // CommunityRepository
            11 -> {
                val context5 = scope.a(Context::class, null, null) as Context
                val communityApi = scope.a(CommunityApi::class, null, null) as CommunityApi
                val preferences = scope.a(PreferencesRepository::class, null, null) as PreferencesRepository
                val scope2 = scope.a(s20.e0_2::class, null, null) as s20.e0_2
                // This is the LocalizationState type that branch 9 constructs, which pulls
                // FeatureFlagsStore into CommunityRepository's creation.
                val localizationState = scope.a(LocalizationState::class, null, null) as LocalizationState
                val applicationPropertiesLoader =
                    scope.a(ApplicationPropertiesLoader::class, null, null) as ApplicationPropertiesLoader
                // The ApplicationPropertiesLoader instance is cast to
                // app.account.ApplicationPropertiesRepository at the call. That cast throws
                // ClassCastException if the object does not also implement that type.
                CommunityRepository(
                    context5,
                    communityApi,
                    preferences,
                    scope2,
                    localizationState,
                    applicationPropertiesLoader as app.account.ApplicationPropertiesRepository,
                )
            }
            // DailyShotsRepository
            12 -> {
                // Branch 16 looks this object up by DailyShotsRepository.
                val dailyShotsApi = scope.a(DailyShotsApi::class, null, null) as DailyShotsApi
                val preferences = scope.a(PreferencesRepository::class, null, null) as PreferencesRepository
                DailyShotsRepository(
                    dailyShotsApi,
                    preferences,
                )
            }
            // SimilarShotsRepository
            13 -> {
                // Branch 21 reads the result back as SimilarShotsRepository, and RankingApi is its
                // only input.
                val rankingApi = scope.a(RankingApi::class, null, null) as RankingApi
                SimilarShotsRepository(rankingApi)
            }
            // ValbeTorRefresher
            14 -> {
                // ValbeTorRefresher is built from ZalsaNoApi and PreferencesRepository. No other
                // branch in this file looks it up.
                val zalsaNoApi = scope.a(ZalsaNoApi::class, null, null) as ZalsaNoApi
                val preferences = scope.a(PreferencesRepository::class, null, null) as PreferencesRepository
                ValbeTorRefresher(
                    zalsaNoApi,
                    preferences,
                )
            }
            // HTTP client with one-minute timeouts and the app's interceptors
            15 -> {
                // A new builder is created on every call, so each invocation of this index
                // produces a separate client with its own configuration.
                val builder = d0_2()
                val unit = TimeUnit.MINUTES
                // b, c and d each receive 1 with TimeUnit.MINUTES, which is 60 000 milliseconds
                // apiece.
                builder.b(1L, unit)
                builder.c(1L, unit)
                builder.d(1L, unit)
                // Four objects are added through builder.a in this fixed order:
                // AppHeadersInterceptor, AuthTokenInterceptor, ErrorInterceptor, then b40.b_2.
                // Each is cast to x_2, and the cast fails if the object does not implement it.
                // Reordering these lines changes the order in which the builder receives them.
                builder.a(scope.a(app.flow.collect.AppHeadersInterceptor::class, null, null) as x_2)
                builder.a(scope.a(app.flow.collect.AuthTokenInterceptor::class, null, null) as x_2)
                builder.a(scope.a(app.flow.collect.ErrorInterceptor::class, null, null) as x_2)
                builder.a(scope.a(b40.b_2::class, null, null) as x_2)
                // The fully configured builder is passed to the l30.e0_2 constructor, and that new
                // instance is what this branch returns.
                l30.e0_2(builder)
            }
            // AppStartupViewModel
            16 -> {
                // This branch makes 34 lookups and passes them positionally in the order they are
                // fetched. Adding a dependency means inserting it at the matching position in both
                // the lookups and the argument list.
                val redeemPromoCodeUseCase = scope.a(RedeemPromoCodeUseCase::class, null, null) as RedeemPromoCodeUseCase
                val stateHelper = scope.a(app.interop.StateHelper::class, null, null) as app.interop.StateHelper
                val versionChecker = scope.a(VersionChecker::class, null, null) as VersionChecker
                val paywallController = scope.a(PaywallController::class, null, null) as PaywallController
                val analytics = scope.a(AnalyticsRepository::class, null, null) as AnalyticsRepository
                val draftsRepository = scope.a(DraftsRepository::class, null, null) as DraftsRepository
                // This is the ChatRepository type branch 2 builds. Creating AppStartupViewModel
                // therefore also needs AiChatApi, ChatSettings, ed.ChatDao and UserRepositoryImpl
                // to resolve.
                val chatRepository = scope.a(app.account.ChatRepository::class, null, null) as app.account.ChatRepository
                val statsUpdater = scope.a(StatsUpdater::class, null, null) as StatsUpdater
                val mediaFileStore = scope.a(app.media2.MediaFileStore::class, null, null) as app.media2.MediaFileStore
                val onboardingInteractor = scope.a(OnboardingInteractor::class, null, null) as OnboardingInteractor
                val authorizationInteractor =
                    scope.a(AuthorizationInteractor::class, null, null) as AuthorizationInteractor
                val stripeAccountSync = scope.a(app.account.StripeAccountSync::class, null, null) as app.account.StripeAccountSync
                val loadEnvironmentUseCase = scope.a(LoadEnvironmentUseCase::class, null, null) as LoadEnvironmentUseCase
                val itemPreferences = scope.a(app.interop.ItemPreferences::class, null, null) as app.interop.ItemPreferences
                val emailChangeHandler = scope.a(EmailChangeHandler::class, null, null) as EmailChangeHandler
                val appStartupConfig = scope.a(AppStartupConfig::class, null, null) as AppStartupConfig
                val analyticsHolder = scope.a(AnalyticsHolder::class, null, null) as AnalyticsHolder
                val featureFlagsStore2 = scope.a(app.account.FeatureFlagsStore::class, null, null) as app.account.FeatureFlagsStore
                val featureFlagsHolder = scope.a(FeatureFlagsHolder::class, null, null) as FeatureFlagsHolder
                val paywallChecker = scope.a(PaywallChecker::class, null, null) as PaywallChecker
                val localizationState2 = scope.a(LocalizationState::class, null, null) as LocalizationState
                val userRepository = scope.a(UserRepositoryImpl::class, null, null) as UserRepositoryImpl
                val friendsRepository = scope.a(FriendsRepository::class, null, null) as FriendsRepository
                val userIdentityProvider = scope.a(UserIdentityProvider::class, null, null) as UserIdentityProvider
                val dailyShotsRepository = scope.a(DailyShotsRepository::class, null, null) as DailyShotsRepository
                val appStartupTracker = scope.a(app.startup.AppStartupTracker::class, null, null) as app.startup.AppStartupTracker
                val rewardsDependencies = scope.a(RewardsDependencies::class, null, null) as RewardsDependencies
                val rewardsFeature = scope.a(RewardsFeature::class, null, null) as RewardsFeature
                val aiProfileSyncUseCase = scope.a(AiProfileSyncUseCase::class, null, null) as AiProfileSyncUseCase
                val featureFlagsInteractor = scope.a(FeatureFlagsInteractor::class, null, null) as FeatureFlagsInteractor
                val startupDependencies = scope.a(StartupDependencies::class, null, null) as StartupDependencies
                val repositoryProvider = scope.a(RepositoryProvider::class, null, null) as RepositoryProvider
                val commandAgent = scope.a(CommandAgent::class, null, null) as CommandAgent
                val eventLogger = scope.a(app.analytics.events2.EventLogger::class, null, null) as app.analytics.events2.EventLogger
                app.deeplink.AppStartupViewModel(
                    redeemPromoCodeUseCase,
                    stateHelper,
                    versionChecker,
                    paywallController,
                    analytics,
                    draftsRepository,
                    chatRepository,
                    statsUpdater,
                    mediaFileStore,
                    onboardingInteractor,
                    authorizationInteractor,
                    stripeAccountSync,
                    loadEnvironmentUseCase,
                    itemPreferences,
                    emailChangeHandler,
                    appStartupConfig,
                    analyticsHolder,
                    featureFlagsStore2,
                    featureFlagsHolder,
                    paywallChecker,
                    localizationState2,
                    userRepository,
                    friendsRepository,
                    userIdentityProvider,
                    dailyShotsRepository,
                    appStartupTracker,
                    rewardsDependencies,
                    rewardsFeature,
                    aiProfileSyncUseCase,
                    featureFlagsInteractor,
                    startupDependencies,
                    repositoryProvider,
                    commandAgent,
                    eventLogger,
                )
            }
            // ListUtils (view model with parameters)
            17 -> {
                // The runtime parameter at position 0 is read as UserFlow before any scope lookup.
                // The caller must supply a UserFlow there, or the cast throws.
                val userFlow = parametersHolder.a(0, UserFlow::class) as UserFlow
                val applicationPropertiesLoader =
                    scope.a(ApplicationPropertiesLoader::class, null, null) as ApplicationPropertiesLoader
                // CallHelpers is fetched by its own class but passed to ListUtils as
                // contracts.CoinsRepository. Branch 19 casts the same way, while branches 18, 20
                // and 21 pass it uncast.
                val callHelpers = scope.a(CallHelpers::class, null, null) as CallHelpers
                val paywallController2 = scope.a(PaywallController::class, null, null) as PaywallController
                val chatRepository2 = scope.a(app.account.ChatRepository::class, null, null) as app.account.ChatRepository
                val adStudioRepository = scope.a(AdStudioRepository::class, null, null) as AdStudioRepository
                val mediaFileStore2 = scope.a(MediaFileStore::class, null, null) as MediaFileStore
                val analytics2 = scope.a(AnalyticsRepository::class, null, null) as AnalyticsRepository
                val uploadUrisInteractor = scope.a(UploadUrisInteractor::class, null, null) as UploadUrisInteractor
                ListUtils(
                    userFlow,
                    applicationPropertiesLoader,
                    callHelpers as contracts.CoinsRepository,
                    paywallController2,
                    chatRepository2,
                    adStudioRepository,
                    mediaFileStore2,
                    analytics2,
                    uploadUrisInteractor,
                )
            }
            // AiProfileViewModel (view model with parameters)
            18 -> {
                // The MagicItem comes from parameter position 0. Only the remaining five
                // collaborators are looked up in scope.
                val magicItem = parametersHolder.a(0, MagicItem::class) as MagicItem
                val aiProfileRepository2 = scope.a(AiProfileRepository::class, null, null) as AiProfileRepository
                val callHelpers2 = scope.a(CallHelpers::class, null, null) as CallHelpers
                val paywallController3 = scope.a(PaywallController::class, null, null) as PaywallController
                val analytics3 = scope.a(AnalyticsRepository::class, null, null) as AnalyticsRepository
                val magicItemAvailabilityChecker =
                    scope.a(MagicItemAvailabilityChecker::class, null, null) as MagicItemAvailabilityChecker
                AiProfileViewModel(
                    magicItem,
                    aiProfileRepository2,
                    callHelpers2,
                    paywallController3,
                    analytics3,
                    magicItemAvailabilityChecker,
                )
            }
            // RewardViewModel
            19 -> {
                // No runtime parameters are read here. CallHelpers is handed over as
                // contracts.CoinsRepository, so the looked-up object must implement that type.
                val analytics4 = scope.a(AnalyticsRepository::class, null, null) as AnalyticsRepository
                val rewardsRepository = scope.a(RewardsRepository::class, null, null) as RewardsRepository
                val callHelpers3 = scope.a(CallHelpers::class, null, null) as CallHelpers
                app.rewards.RewardViewModel(
                    analytics4,
                    rewardsRepository,
                    callHelpers3 as contracts.CoinsRepository,
                )
            }
            // MagicItemViewModel
            20 -> {
                // MagicItem and Uri are both requested by class from scope with no qualifier, and
                // parametersHolder is not read in this branch.
                val magicItem2 = scope.a(MagicItem::class, null, null) as MagicItem
                val uri = scope.a(Uri::class, null, null) as Uri
                val mediaFileStore3 = scope.a(MediaFileStore::class, null, null) as MediaFileStore
                val callHelpers4 = scope.a(CallHelpers::class, null, null) as CallHelpers
                val paywallController4 = scope.a(PaywallController::class, null, null) as PaywallController
                val analytics5 = scope.a(AnalyticsRepository::class, null, null) as AnalyticsRepository
                val magicItemAvailabilityChecker2 =
                    scope.a(MagicItemAvailabilityChecker::class, null, null) as MagicItemAvailabilityChecker
                MagicItemViewModel(
                    magicItem2,
                    uri,
                    mediaFileStore3,
                    callHelpers4,
                    paywallController4,
                    analytics5,
                    magicItemAvailabilityChecker2,
                )
            }
            // GenerationChatViewModel (view model with parameters)
            21 -> {
                // AiChatArguments is read from parameter position 0. The constructor then receives
                // it, the y_2.a result and 21 class lookups, for 23 arguments in fetch order.
                val aiChatArguments = parametersHolder.a(0, app.chat.AiChatArguments::class) as app.chat.AiChatArguments
                // This is the only branch that calls y_2.a. Its result fills the constructor's
                // second slot.
                val application = y_2.a(scope)
                val featureFlagsStore3 = scope.a(app.account.FeatureFlagsStore::class, null, null) as app.account.FeatureFlagsStore
                val chatRepository3 = scope.a(app.account.ChatRepository::class, null, null) as app.account.ChatRepository
                val callHelpers5 = scope.a(CallHelpers::class, null, null) as CallHelpers
                val paywallController5 = scope.a(PaywallController::class, null, null) as PaywallController
                val analytics6 = scope.a(AnalyticsRepository::class, null, null) as AnalyticsRepository
                val draftsRepository2 = scope.a(DraftsRepository::class, null, null) as DraftsRepository
                val watermarkProcessor = scope.a(WatermarkProcessor::class, null, null) as WatermarkProcessor
                // MediaSaver is the type the else branch constructs, from a single Context lookup.
                val mediaSaver = scope.a(MediaSaver::class, null, null) as MediaSaver
                val shareTargets = scope.a(ShareTargets::class, null, null) as ShareTargets
                val contentLoader = scope.a(ContentLoader::class, null, null) as ContentLoader
                val chatMessageReporter = scope.a(ChatMessageReporter::class, null, null) as ChatMessageReporter
                val userIdentityProvider2 = scope.a(UserIdentityProvider::class, null, null) as UserIdentityProvider
                val limitsRepository = scope.a(LimitsRepository::class, null, null) as LimitsRepository
                val similarShotsRepository = scope.a(SimilarShotsRepository::class, null, null) as SimilarShotsRepository
                val subscriptionRequirementChecker =
                    scope.a(SubscriptionRequirementChecker::class, null, null) as SubscriptionRequirementChecker
                val aiProfileRepository3 = scope.a(AiProfileRepository::class, null, null) as AiProfileRepository
                val blurHashImageLoader = scope.a(BlurHashImageLoader::class, null, null) as BlurHashImageLoader
                val aiChatMessageSender = scope.a(AiChatMessageSender::class, null, null) as AiChatMessageSender
                val applicationPropertiesLoader2 =
                    scope.a(app.account.ApplicationPropertiesLoader::class, null, null) as app.account.ApplicationPropertiesLoader
                // RealtimeAudioSupport is the type branch 4 builds, which depends on the lookup
                // made with the chat_okhttp_client string.
                val realtimeAudioSupport = scope.a(RealtimeAudioSupport::class, null, null) as RealtimeAudioSupport
                val eventLogger2 = scope.a(app.analytics.events2.EventLogger::class, null, null) as app.analytics.events2.EventLogger
                GenerationChatViewModel(
                    aiChatArguments,
                    application,
                    featureFlagsStore3,
                    chatRepository3,
                    callHelpers5,
                    paywallController5,
                    analytics6,
                    draftsRepository2,
                    watermarkProcessor,
                    mediaSaver,
                    shareTargets,
                    contentLoader,
                    chatMessageReporter,
                    userIdentityProvider2,
                    limitsRepository,
                    similarShotsRepository,
                    subscriptionRequirementChecker,
                    aiProfileRepository3,
                    blurHashImageLoader,
                    aiChatMessageSender,
                    applicationPropertiesLoader2,
                    realtimeAudioSupport,
                    eventLogger2,
                )
            }
            // TemplatesPagingViewModel (view model with parameters)
            22 -> {
                // TemplatesPreset comes from parameter position 0. ChatRepository and
                // AnalyticsRepository follow it in the constructor.
                val templatesPreset = parametersHolder.a(0, TemplatesPreset::class) as TemplatesPreset
                val chatRepository4 = scope.a(app.account.ChatRepository::class, null, null) as app.account.ChatRepository
                val analytics7 = scope.a(AnalyticsRepository::class, null, null) as AnalyticsRepository
                TemplatesPagingViewModel(
                    templatesPreset,
                    chatRepository4,
                    analytics7,
                )
            }
            // DashboardScreenStateProvider
            23 -> {
                // DashboardScreenStateProvider uses the CarouselRepository and TagStateProvider
                // types that branches 24 and 26 build. Building it therefore also needs their
                // inputs, including UserRepositoryImpl through branch 24.
                val carouselRepository = scope.a(app.dashboard2.CarouselRepository::class, null, null) as app.dashboard2.CarouselRepository
                val tagStateProvider = scope.a(app.dashboard2.TagStateProvider::class, null, null) as app.dashboard2.TagStateProvider
                val stateHelper2 = scope.a(app.interop.StateHelper::class, null, null) as app.interop.StateHelper
                val scope2 = scope.a(s20.e0_2::class, null, null) as s20.e0_2
                app.dashboard2.DashboardScreenStateProvider(
                    carouselRepository,
                    tagStateProvider,
                    stateHelper2,
                    scope2,
                )
            }
            // CarouselRepository
            24 -> {
                val stateHelper3 = scope.a(app.interop.StateHelper::class, null, null) as app.interop.StateHelper
                val analytics8 = scope.a(AnalyticsRepository::class, null, null) as AnalyticsRepository
                val userRepositoryImpl2 = scope.a(UserRepositoryImpl::class, null, null) as UserRepositoryImpl
                val scope2 = scope.a(s20.e0_2::class, null, null) as s20.e0_2
                app.dashboard2.CarouselRepository(
                    stateHelper3,
                    analytics8,
                    userRepositoryImpl2,
                    scope2,
                )
            }
            // This needs nothing from the scope. AppStartupViewModel (16) looks it up by type.
            25 -> app.agent.CommandAgent()
            // Builds TagStateProvider from PreferencesRepository and s20.e0_2. Branch 23 reads the
            // result back by app.dashboard2.TagStateProvider.
            26 -> {
                val preferences = scope.a(PreferencesRepository::class, null, null) as PreferencesRepository
                val scope2 = scope.a(s20.e0_2::class, null, null) as s20.e0_2
                app.dashboard2.TagStateProvider(
                    preferences,
                    scope2,
                )
            }
            // MagicMediaStore takes a Context looked up by class and a VideoPreprocessor. No
            // branch here looks MagicMediaStore up.
            27 -> {
                val context6 = scope.a(Context::class, null, null) as Context
                val videoPreprocessor = scope.a(VideoPreprocessor::class, null, null) as VideoPreprocessor
                MagicMediaStore(
                    context6,
                    videoPreprocessor,
                )
            }
            // Gson with a hierarchy adapter for StyleInputPlaceholder
            28 -> {
                // A new builder is created on each call, so every invocation returns the separate
                // object that gsonBuilder.a() produces from it.
                val gsonBuilder = com.google.gson.o_2()
                val placeholderAdapter = StyleInputPlaceholderAdapter()
                // The adapter is wrapped in zp.d0_2 together with StyleInputPlaceholder's Java
                // class and the literal arguments null and false. The wrapper is appended to the
                // builder's list f before gsonBuilder.a() is called, so the list holds it by that
                // point.
                gsonBuilder.f.add(zp.d0_2(placeholderAdapter, null, false, StyleInputPlaceholder::class.java))
                gsonBuilder.a()
            }
            else -> MediaSaver(
                scope.a(Context::class, null, null) as Context,
            )
    }
}
