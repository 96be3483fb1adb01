package app.valbeza

import app.account.UserRepository
import app.domain.repositories.AnalyticsRepository
import app.data.impl.AnalyticsRepositoryImpl
import app.interop.LimitsRepository
import app.interop.SearchRepository
import app.account.EnvironmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

// The first commit's clients and Retrofits (app/capture/ActionDispatcher's registrations, built as app/di2's and
// app/di/factories' cases build them); each base address goes through serverUrl, which the replacement server's
// setting points at this machine.
val networkModule = module {
    single<DataStore<Preferences>>(named("expired_app_preferences")) {
        PreferenceDataStoreFactory.create(scope = get()) { File(androidContext().filesDir, "datastore/expired_app_preferences.preferences_pb") }
    }
    single<DataStore<app.glam.proto.AppPreferencesProto>>(named("app_preferences_proto")) {
        androidx.datastore.core.DataStoreFactory.create(app.preferences.AppPreferencesSerializer(), scope = get()) {
            File(androidContext().filesDir, "datastore/app_preferences_proto.pb")
        }
    }
    single { app.preferences.ExpiredPreferences(get(named("expired_app_preferences"))) }
    single { app.preferences.PreferencesRepository(get(named("app_preferences_proto")), get()) }
    single { app.flow.collect.AuthTokenInterceptor(get(), get()) }
    // SingletonFactory 24 and 26: internal builds hold their debug overrides (DebugFlagOverrides, still on the build list).
    single<app.debug.overrides.StateHolder> { app.debug.overrides.EmptyStateHolder() }
    @Suppress("UNCHECKED_CAST")
    single {
        app.debug.overrides.FeatureFlagRepository(
            get(), get<app.auth.credentials.RemoteConfigRepository>().userPropertiesFlow as Flow<Map<String, String>>, get()
        )
    }
    single { app.account.FeatureFlagsStore(get(), get()) } bind app.account.ExperimentsRepository::class
    single { app.auth.credentials.LocalizationState(get(), get()) }
    single { app.account.ApplicationPropertiesRepository(androidContext(), get(), get(), get()) } bind app.account.ApplicationPropertiesLoader::class
    single<DataStore<Preferences>>(named("account_app_preferences")) {
        PreferenceDataStoreFactory.create(scope = get()) { File(androidContext().filesDir, "datastore/account_app_preferences.preferences_pb") }
    }
    single { app.preferences.AccountPreferences(get(named("account_app_preferences"))) }
    single { app.flow.collect.AppHeadersInterceptor(get(), get(), get(), androidContext()) }
    single { app.flow.collect.AnalyticsInterceptor(get()) }
    single {
        HttpLoggingInterceptor().apply {
            redactHeader("Authorization")
            level = if (app.chat.components.isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }
    fun org.koin.core.scope.Scope.client(minutes: Long?, token: Boolean) = OkHttpClient.Builder().apply {
        if (minutes != null) { connectTimeout(minutes, TimeUnit.MINUTES); readTimeout(minutes, TimeUnit.MINUTES); writeTimeout(minutes, TimeUnit.MINUTES) }
        addInterceptor(get<app.flow.collect.AppHeadersInterceptor>())
        if (token) addInterceptor(get<app.flow.collect.AuthTokenInterceptor>())
        addInterceptor(get<app.flow.collect.AnalyticsInterceptor>())
        addInterceptor(get<HttpLoggingInterceptor>())
    }
    single { client(null, true).build() }
    single(named("chat_okhttp_client")) { client(2, true).build() }
    single(named("auth_okhttp_client")) { client(1, true).build() }
    single(named("dashboard_okhttp_client")) {
        client(null, true).connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build()
    }
    single(named("okhttp_storage_client")) {
        client(5, false).connectTimeout(5, TimeUnit.SECONDS).build()
    }
    fun org.koin.core.scope.Scope.retrofit(url: String, client: String?) = Retrofit.Builder().baseUrl(serverUrl(url))
        .client(get(client?.let { named(it) })).addConverterFactory(GsonConverterFactory.create()).build()
    single(named("auth_retrofit")) { retrofit("https://dashboard.service.example", "auth_okhttp_client") }
    single(named("dashboard_retrofit")) { retrofit("https://dashboard.service.example/api/service/", "dashboard_okhttp_client") }
    single(named("short_dashboard_retrofit")) { retrofit("https://dashboard.service.example/", "dashboard_okhttp_client") }
    single(named("android_retrofit")) { retrofit("https://android.service.example/v2/", "okhttp_storage_client") }
    single(named("api_retrofit")) { retrofit("https://api.service.example/", null) }
    single(named("chat_retrofit")) { retrofit("https://api.service.example/", "chat_okhttp_client") }
    single(named("reward_retrofit")) { retrofit("https://api.service.example/", null) }
    single(named("magic_retrofit")) { retrofit("https://magic.service.example", null) }
    single(named("config_retrofit")) { retrofit("https://configs.service.example/", null) }
    // The app's API interfaces, each on the Retrofit of its server (ActionDispatcher registers them all).
    single { get<Retrofit>(named("auth_retrofit")).create(app.data.impl.api.AuthorizationApi::class.java) }
    single { get<Retrofit>(named("auth_retrofit")).create(app.data.impl.api.ProfileApi::class.java) }
    single { get<Retrofit>(named("chat_retrofit")).create(app.data.impl.api.AiChatApi::class.java) }
    single { get<Retrofit>(named("api_retrofit")).create(app.data.impl.api.SearchApi::class.java) }
    single { get<Retrofit>(named("api_retrofit")).create(app.data.impl.api.AiProfileApi::class.java) }
    single { get<Retrofit>(named("api_retrofit")).create(app.data.impl.api.AdStudioApi::class.java) }
    single { get<Retrofit>(named("api_retrofit")).create(app.data.impl.api.OnboardingApi::class.java) }
    single { get<Retrofit>(named("api_retrofit")).create(app.data.impl.api.ProductsApi::class.java) }
    single { get<Retrofit>(named("api_retrofit")).create(app.data.impl.api.SubscriptionApi::class.java) }
    single { get<Retrofit>(named("api_retrofit")).create(app.data.impl.api.FriendsApi::class.java) }
    single { get<Retrofit>(named("reward_retrofit")).create(app.data.impl.api.CoinsApi::class.java) }
    single { get<Retrofit>(named("reward_retrofit")).create(app.data.impl.api.PromocodesApi::class.java) }
    single { get<Retrofit>(named("config_retrofit")).create(app.data.impl.api.FeatureListApi::class.java) }
    single { get<Retrofit>(named("dashboard_retrofit")).create(app.data.impl.api.CategoriesApi::class.java) }
    single { get<Retrofit>(named("dashboard_retrofit")).create(app.data.impl.api.DashboardItemsApi::class.java) }
    single { get<Retrofit>(named("dashboard_retrofit")).create(app.data.impl.api.FeedApi::class.java) }
    single { get<Retrofit>(named("dashboard_retrofit")).create(app.data.impl.api.CommunityApi::class.java) }
    single { get<Retrofit>(named("dashboard_retrofit")).create(app.data.impl.api.DailyShotsApi::class.java) }
    single { get<Retrofit>(named("dashboard_retrofit")).create(app.data.impl.api.RankingApi::class.java) }
    single { get<Retrofit>(named("dashboard_retrofit")).create(app.data.impl.api.ZalsaNoApi::class.java) }
    single { get<Retrofit>(named("short_dashboard_retrofit")).create(app.data.impl.api.DashboardScreenSchemesApi::class.java) }
    single { get<Retrofit>(named("magic_retrofit")).create(app.data.impl.api.MagicUploadApi::class.java) }
    single { get<Retrofit>(named("android_retrofit")).create(app.data.impl.api.UploadApi::class.java) }
}

val PurchaseRepositoryModule = module {
}

val serviceLocatorModule = module {
    includes(networkModule)
    single { app.account.AdStudioRepository(get()) }
    single { sc.ChatSettings() }
    single { ed.ChatDao(androidContext()) }
    single { app.account.ChatRepository(get(), get(), get(), get(), androidContext()) }
    single { app.account.SearchDataSource(get()) } bind SearchRepository::class
    single { app.account.FeatureListRepository(androidContext(), get(), get()) }
    single<LimitsRepository> { app.account.MagicVideoLimits(get(), get(), get()) }
    single { app.media2.MediaFileStore(androidContext(), get()) }
    single { app.magic.VideoPreprocessor(androidContext(), get()) }
    single { app.magic.MagicMediaStore(androidContext(), get()) }
    single { app.auth.credentials.BlurHashImageLoader(androidContext()) }
    single { get<Retrofit>(named("magic_retrofit")).create(app.data.impl.api.DraftApi::class.java) }
    single { app.account.DraftsRepository(get(), get(), get(), get()) }
    single { get<Retrofit>(named("reward_retrofit")).create(app.data.impl.api.RewardsApi::class.java) }
    single { app.account.RewardsRepository(get(), get()) }
    single { app.account.AppStartupConfig(get(), get()) }
    single { app.account.SimilarShotsRepository(get()) }
    single { app.account.ValbeTorRefresher(get(), get()) }
    single { app.account.AiProfileRepository(get(), get(), get(), get()) }
    single { app.magic.NotificationService(androidContext(), get()) }
    single { app.account.CoinsRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get()) } binds arrayOf(contracts.CoinsRepository::class, app.interop.CallHelpers::class)
    single { app.chat.ai.ChatMessageReporter(get(), get(), get()) }
    // app/navigation/PaywallContent.kt's definitions (cases 0, 1, 3, 21) and MagicViewModel's saving manager.
    single { app.navigation.VersionChecker(androidContext(), get()) }
    single { app.media.UriJsonCodec(get()) }
    factory { (navController: androidx.navigation.NavController) -> app.navigation2.AppNavigator(navController, get(), get()) } bind app.navigation.ChatRouter::class
    single { app.share.ShareTargets(androidContext()) }
    single { app.media.MediaSaver(androidContext()) }
    single { player.PlayerFactory(androidContext()) }
    single { app.player2.PlayerPool(get()) }
    // The AI chat's pieces (ServiceDefinitions cases 1 and 21).
    single { app.chat.ai.AnalyticsInteractor(get()) }
    single { app.chat.ai.ContentLoader(androidContext(), get(), get()) }
    single { app.realtime.RealtimeAudioSupport(androidContext(), get(named("chat_okhttp_client"))) }
    single<app.analytics.events2.EventLogger> { get<AnalyticsRepository>() as AnalyticsRepositoryImpl }
}

val analyticsModule = module {
    single<AnalyticsRepository> { AnalyticsRepositoryImpl(androidContext(), CoroutineScope(SupervisorJob() + Dispatchers.IO)) }
}

val PurchaseModule = module {
}

val authModule = module {
    single { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    single<DataStore<Preferences>>(named("environment_app_preferences")) {
        PreferenceDataStoreFactory.create(scope = get()) { File(androidContext().filesDir, "datastore/environment_app_preferences.preferences_pb") }
    }
    single { app.startup.AppStartupTracker(get()) }
    single {
        com.google.gson.GsonBuilder().registerTypeHierarchyAdapter(
            app.domain.entities.StyleInputPlaceholder::class.java, app.media.StyleInputPlaceholderAdapter()
        ).create()
    }
    single { app.di.modules.RemoteConfigRepository(androidContext(), get()) } bind app.di.modules.ConfigSource::class
    single { app.auth.credentials.RemoteConfigRepository(get(), get<app.di.modules.ConfigSource>(), get()) }
    // SingletonFactory 16 and the start's remote config holder (StartupDependencies, RepositoryWarmer).
    single { app.account.OnboardingTranslations(get(), get()) }
    single { app.account.FirebaseConfigHolder(get()) }
    // SingletonFactory 15: the onboarding, which the start and the view models hold as ItemPreferences.
    single { app.account.OnboardingRepository(androidContext(), get<app.di.modules.RemoteConfigRepository>(), get(), get(), get(), get(), get()) }
    single { app.account.CommunityRepositoryImpl(androidContext(), get(), get(), get(), get(), get()) } bind app.interop.CommunityRepository::class
    single { app.auth.credentials.ItemsRepository(androidContext(), get(), get(), get(), get(), get()) }
    single { app.account.StripeAccountSync(get(), get(), get(), get()) } bind app.account.AuthorizationRepository::class
    single { app.account.MediaUploader(androidContext(), get(), get(), get()) } bind app.interop.ItemsRepository::class
    single { app.chat.ai.AiChatMessageSender(androidContext(), get(), get(), get(), get(), get(), get()) }
    single { app.chat.ai.ReviewEligibilityChecker(get(), get()) }
    single { app.account.SelectedItemsStore(get(), get()) }
    single { app.chat.ai.AiProfileSyncUseCase(get()) }
    // app/ai/profile/DependencyDefinitions kind 2: the AI profile screen's photo upload.
    factory { app.chat.ai.GenerateMagicItemUseCase(get(), get(), get()) }
    single { app.account.AppStateHolder(get(), get()) } bind app.interop.AppReviewRepository::class
    single { app.account.UserRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) } bind UserRepository::class
    single { app.flow.collect.ReportSender(get()) }
    single { app.chat.ai.OnboardingInteractor(get<app.account.UserRepositoryImpl>(), get<app.account.OnboardingRepository>(), get<app.flow.collect.ReportSender>()) }
    single { app.preferences.PreferenceFlagReader(get(named("environment_app_preferences"))) }
    single { app.account.UserIdentityProvider(androidContext(), get(), get()) }
    single<EnvironmentRepository> { get<app.account.UserIdentityProvider>() }
    // SingletonFactory 25 and 29: the help-desk SDK's start and the support conversation it opens.
    single { helpshift.HelpshiftInitializer(get()) }
    single<app.interop.SupportLauncher> { app.account.HelpshiftConversationLauncher(get()) }
    // The friends' invites (the start's FriendsRepository): the invite links come from the install attribution SDK.
    single<app.interop.FriendsRepository> {
        app.account.InviteRepository(get<app.account.UserIdentityProvider>(), get(), com.appsflyer.share.LinkGenerator("invites"), androidContext())
    }
    single<DataStore<app.glam.proto.DebugPreferencesProto>>(named("debug_preferences")) {
        androidx.datastore.core.DataStoreFactory.create(app.preferences.DebugPreferencesSerializer(), scope = get()) {
            File(androidContext().filesDir, "datastore/debug_preferences.pb")
        }
    }
    single { app.preferences.AppPreferencesRepository(get(named("debug_preferences"))) }
    // SingletonFactory 4-6: the debug sources only for internal builds, the Empty* ones otherwise.
    single<app.paywall3.ProductStateSource> {
        if (app.chat.components.isInternal()) app.paywall3.DebugPreferences(get()) else app.paywall3.EmptyProductState()
    }
    single<app.paywall3.PaywallStateSource> {
        if (app.chat.components.isInternal()) app.paywall3.DebugSubscriptionPreferences(get()) else app.paywall3.EmptyPaywallState()
    }
    single<app.paywall3.RetryStateSource> {
        if (app.chat.components.isInternal()) app.paywall3.DebugCounterPreferences(get()) else app.paywall3.EmptyRetryState()
    }
    // The paywall (SingletonFactory cases 2, 3, 7-10 as ActionDispatcher binds them): the billing SDK's sink and gateway,
    // the subscription state, the paywalls with their products, the purchases, and the controller the screens hold.
    single<app.paywall3.PaywallSink> { app.paywall3.NoOpPaywallSink() }
    single<paywalldata.PaywallGateway> { app.paywall3.PaywallRepository() }
    single { app.account.SubscriptionSync(get(), get(), get(), get()) }
    single<app.interop.PaywallsRepository> { app.account.PaywallProductRepository(get(), get(), get(), get(), get(), get<app.auth.credentials.RemoteConfigRepository>(), get()) }
    single<app.interop.PurchasesRepository> { app.account.BillingPurchaser(androidContext(), get(), get()) }
    single { app.account.PaywallController(androidContext(), get(), get(), get(), get()) }
    // What the screens build on the controller: saving with the watermark, the share and item checks, the dashboard.
    single { app.chat.ai.WatermarkProcessor(get(), get(), get(), get(), get(), get()) }
    single { app.chat.ai.SubscriptionRequirementChecker(get(), get(), get()) }
    factory { app.chat.ai.MagicItemAvailabilityChecker(get(), get<app.account.CoinsRepositoryImpl>()) }
    single { app.account.DashboardRepositoryImpl(androidContext(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind app.interop.StateHelper::class
    // The view models with their screens' parameters (the chat's arguments; the item and prompt; the viewer type and
    // result; the AI profile's item).
    viewModel { params -> app.chat.GenerationChatViewModel(params.getOrNull(), androidApplication(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (item: app.domain.entities.MagicItem, prompt: String?) -> app.textstyle.TextStyleViewModel(item, prompt, get(), get(), get<app.interop.CallHelpers>(), get(), get(), get()) }
    viewModel { (type: app.analytics.events.ViewerType, magic: app.domain.entities.Magic) -> app.viewer.MagicViewModel(type, magic, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (args: app.dashboard.ProcessScreenArgs) -> app.dashboard.ProcessViewModel(args, androidApplication(), get(), get(), get(), get(), get()) }
    viewModel { params -> app.aiprofile.viewmodel.AiProfileViewModel(params.get(), get(), get(), get(), get(), get()) }
    // The camera screen's (the captured files' cache) and the email login's (its flow is the "auth_flow" argument).
    viewModel { app.capture.CacheFileLoader(get(), get()) }
    // The saved board's toggle that the community feed's cells use.
    factory { app.chat.ai.MagicItemSaveInteractor(get(), get()) }
    // The video trim screen's (the picked video's uri; the longest clip comes from the limits).
    factory { app.chat.ai.GetCooldownUseCase(get()) }
    viewModel { (uri: android.net.Uri) -> app.timer.TrimViewModel(uri, androidContext(), get(), get(), get(), get(), get(), get()) }
    // The debug panel's (ViewModelFactory variant 1): the flags and the payment state it shows; its payment overrides go to
    // the paywall check, which keeps none of them.
    single { app.chat.ai.PaywallChecker(get(), get()) }
    // The settings paywall's interactors (DefinitionLambda's createPurchaseHandler and the paywall tracker): the purchase and
    // the paywall shown.
    factory { app.chat.ai.PurchaseHandler(get(), get(), get()) }
    factory { app.chat.ai.PaywallTrackingInteractor(get(), get()) }
    viewModel { app.debug.DebugViewModel(get(), get(), get(), get(), get()) }
    // The daily bonus sheet's.
    viewModel { app.rewards.RewardViewModel(get(), get(), get()) }
    // The promo code screen's.
    viewModel { promo.PromocodeViewModel(get(), get()) }
    // The community screen's.
    viewModel { app.feed.FeedViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // The feature list's (app.featurelist.ui.PaywallFragment's own view model).
    viewModel { app.featurelist.ui.BlurhashImageViewModel(get(), get(), get()) }
    // The chat share screen's (DefinitionLambda's createAiChatShareViewModel): the message id and its processing content
    // from the screen's parameters.
    viewModel { (id: Long, content: app.domain.entities.MessageContent.ProcessingContent) ->
        app.chat.share.AiChatShareViewModel(id, content, get(), get(), get(), get(), get())
    }
    // The remix screen's (DefinitionLambda kind 15: the person id is app.flow.ComposeViewFragment's parameter).
    viewModel { params -> app.flow.RemixViewModel(params.get(), get(), get()) }
    // The startup view model's collaborators (ServiceDefinitions 16 resolves them; the view model's line follows them).
    factory { app.chat.ai.RedeemPromoCodeUseCase(get()) }
    single { app.navigation.StatsUpdater(get(), get(), get(), get()) }
    factory { app.chat.ai.AuthorizationInteractor(get(), get(), get(), get()) }
    factory { app.chat.ai.LoadEnvironmentUseCase(get(), get(), get()) }
    single { app.chat.ai.AnalyticsHolder(get()) }
    single { app.chat.ai.FeatureFlagsHolder(get()) }
    single { app.account.DailyShotsRepository(get(), get()) }
    single { app.chat.ai.RewardsDependencies(get(), get(), get()) }
    single { app.chat.ai.RewardsFeature(get(), get(), get()) }
    factory { app.chat.ai.FeatureFlagsInteractor(get()) }
    single { app.startup.StartupDependencies(get(), get(), get(), get(), get(), get()) }
    single { app.startup.RepositoryWarmer(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind app.startup.RepositoryProvider::class
    single { app.chat.ai.EmailChangeHandler(get(), get(), get(), get(), get()) }
    // ServiceDefinitions 25 and 16: the debug command links' agent and the startup view model.
    single { app.agent.CommandAgent() }
    viewModel {
        app.deeplink.AppStartupViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get<AnalyticsRepository>() as AnalyticsRepositoryImpl,
        )
    }
    // The sign-in view model: the sign-in sheet hands the flow it was asked from (LoginSheetContent's parameters), the
    // e-mail sign-in screen its arguments (the flow is "auth_flow").
    viewModel { params ->
        val source = params.get<Any>(0)
        val authFlow = source as? app.analytics.events.AuthFlow
            ?: app.analytics.events.AuthFlow.entries.first { it.value == (source as android.os.Bundle).getString("auth_flow") }
        app.auth.AuthViewModel(get(), get(), authFlow, get())
    }
    // MagicComposeFragment's magic dashboard (DefinitionLambda.createMagicDashboardViewModel, same argument order): the
    // dashboard's state provider (carousel and tag state), the pill, debug-panel and what's-new checks; ProfileStateHolder
    // is SingletonFactory 20's.
    single { app.account.ProfileStateHolder(get(), get()) }
    single { app.dashboard2.CarouselRepository(get(), get(), get(), get()) }
    single { app.dashboard2.TagStateProvider(get(), get()) }
    single { app.dashboard2.DashboardScreenStateProvider(get(), get(), get(), get()) }
    single { app.chat.ai.DashboardRepositoryHolder(get()) }
    single { app.chat.ai.FlowFactory() }
    single { app.chat.ai.WhatsNewVersionChecker(get(), get()) }
    viewModel { app.data.flow.MagicDashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // ui/compose3/DashboardFragment's: the large-tiles check (an object) and the saved-styles cache.
    single { app.chat.ai.AdditionalResultsCheck }
    factory { app.chat.ai.SavedBoardsCache(get(), get()) }
    viewModel { app.ui.compose3.DashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The manage-AI-profiles screen's (DefinitionLambda.createAiProfileViewModel).
    viewModel { app.ui.compose3.AiProfileViewModel(get(), get(), get()) }
    // valbeza/screens/SearchComposeFragment's.
    viewModel { app.valbeza.screens.DashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // dashboard3/DashboardFragment's (DashboardLoadingGate kind 0 hands the segment and the tag).
    viewModel { (segment: String, tag: String?) -> app.dashboard3.DashboardViewModel(segment, tag, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // dashboard2/DashboardFragment's, the dashboard items screen (the route's tags and subtags).
    viewModel { (segment: String, tag: String?) -> app.dashboard2.DashboardViewModel(segment, tag, get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The review dialog's (its trigger) and its in-app review helper.
    single { app.review.InAppReviewHelper(androidContext()) }
    viewModel { (trigger: app.analytics.events.ReviewTrigger) -> app.review.ReviewViewModel(trigger, get(), get(), get()) }
    // The onboarding's paywall (ViewModelFactory variant 2) and its config interactor.
    factory { app.chat.ai.OnboardingPaymentsHolder(get(), get()) }
    viewModel { app.onboarding.PaywallViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // paywall/viewmodel/ComposeFragment's upgrade (the magic item).
    viewModel { (item: app.domain.entities.MagicItem) -> app.paywall.viewmodel.UpgradeViewModel(item, get(), get(), get(), get()) }
    // paywall2/PaywallFragment's two-photo preview (ServiceDefinitions kind 20: the item and the first photo).
    viewModel { (item: app.domain.entities.MagicItem, uri: android.net.Uri) -> app.paywall2.MagicItemViewModel(item, uri, get(), get(), get(), get(), get()) }
    // facepicker/PaywallFragment's face picker (DefinitionLambda kind 28: the item, then the friends' dependencies as one).
    viewModel { (item: app.domain.entities.MagicItem) -> cyledex.AiProfileFacePickerViewModel(item, app.chat.ai.FriendsDependencies(get(), get(), get(), get()), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The custom-style editor's (FragmentArgsReader hands the item first, then five strings the view model doesn't take).
    viewModel { params -> app.ui.magic.MagicDetailViewModel(params.getOrNull(), get(), get(), get(), get(), params.values.getOrNull(2) as String?, params.values.getOrNull(5) as app.analytics.events.UserFlow? ?: app.analytics.events.UserFlow.NONE) }
    // magic/detail/MagicDetailFragment's (the magic).
    viewModel { (item: app.domain.entities.Magic) -> magic.detail.MagicDetailViewModel(item, get(), get(), get()) }
    // The picker's (the item and the session key): the tutorial counter (SingletonFactory 14) and the picker's checks.
    single<app.interop.SettingsStore> { app.account.CounterUpdater(get()) }
    factory { app.chat.ai.TutorialGate(get(), get()) }
    factory { app.chat.ai.LimitsTutorialChecker(get(), get()) }
    factory { app.chat.ai.MagicAvailabilityChecker(get(), get(), get()) }
    factory { app.chat.ai.CoinsSource(get()) }
    factory { app.chat.ai.PaymentsInteractor(get()) }
    viewModel { (item: app.domain.entities.MagicItem?, key: String?) -> app.ui.picker.MagicItemViewModel(item, key, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The settings screen's (DefinitionLambda.createSettingsViewModel).
    viewModel { app.settings.SettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // ai/profile/PaywallFragment's (the activity's; AiProfileProcessFragment reads the same instance): the enhance holder,
    // the photo validator with its two detectors and the AI profile uploader.
    factory { app.chat.ai.CoinsBalanceHolder(get(), get()) }
    factory { app.coroutines2.BlurDetector() }
    factory { app.coroutines2.TextDetector() }
    single { app.coroutines2.PhotoValidator(androidContext(), get(), get(), get(), get()) }
    factory { app.chat.ai.AiProfileUploader(get(), get(), get()) }
    viewModel { app.ai.profile.AiProfileViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // magic/cells/ComposeViewFragment's (the category id).
    viewModel { (categoryId: String) -> app.magic.cells.CategoryViewModel(categoryId, get(), get(), get(), get(), get()) }
    // The storyboard screens' (ListUtils; the user flow is the parameter) and the storyboard start's interactor.
    factory { app.chat.ai.UploadUrisInteractor(get(), get()) }
    viewModel { params -> app.ui.compose.ListUtils(params.get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The invited AI profiles' dialog (CyleDexDialogFragment's SwitchLambda kind 10; DefinitionDispatcher 20's).
    viewModel { app.ui.InvitedAiProfilesViewModel(get(), get(), get()) }
    // The chat's templates preset sheet (ServiceDefinitions 22: the preset is the parameter).
    viewModel { params -> app.di.factories.TemplatesPagingViewModel(params.get(), get(), get()) }
    // app/paywall4's fragments' (ViewModelFactory's else variant: the trigger).
    viewModel { (trigger: app.analytics.events.PaywallTrigger) -> app.paywall4.PaywallViewModel(trigger, get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}

val generatedProfileModule = module {
}
