/*
 * Turns an integer fixed at construction into one of thirty factories, each of which builds a
 * single object from a dependency scope. invoke receives a scope and a parameter list, and the
 * when on x chooses a local factory. Each value from 0 through 28 has its own branch, and every
 * other value, negative or above 28, falls through to the trim view model. Each factory calls
 * scope.get by class in a fixed sequence and passes the results to a constructor by position, so
 * every type it asks for must be resolvable through the scope. Several factories request types
 * that this same class builds under another x, such as PurchaseHandler, GetCooldownUseCase and
 * AdditionalResultsCheck.
 */
package app.chat.ai

import android.content.Context
import android.net.Uri
import app.account.AdStudioRepository
import app.account.ApplicationPropertiesLoader
import app.account.AiProfileRepository
import app.account.ValbeTorRefresher
import app.account.ChatRepository
import app.account.DailyShotsRepository
import app.account.DraftsRepository
import app.account.FeatureFlagsStore
import app.account.FeatureListRepository
import app.account.PaywallController
import app.account.SelectedItemsStore
import app.account.StripeAccountSync
import app.account.SubscriptionSync
import app.account.UserIdentityProvider
import app.account.UserRepositoryImpl
import app.analytics.events.AuthFlow
import app.auth.AuthViewModel
import app.auth.credentials.BlurHashImageLoader
import app.auth.credentials.RemoteConfigRepository as RemoteConfigSource
import app.capture.CacheFileLoader
import app.chat.share.AiChatShareViewModel
import app.debug.overrides.FeatureFlagRepository
import app.dashboard2.DashboardScreenStateProvider
import app.di.modules.RemoteConfigRepository
import app.domain.entities.MagicItem
import app.domain.entities.MessageContent.ProcessingContent
import app.domain.repositories.AnalyticsRepository
import app.valbeza.screens.DashboardViewModel
import cyledex.AiProfileFacePickerViewModel
import app.featurelist.ui.BlurhashImageViewModel
import app.feed.FeedViewModel
import app.flow.RemixViewModel
import app.flow.collect.ReportSender
import app.gallery.GalleryViewModel
import app.interop.CallHelpers
import app.interop.CommunityRepository
import app.interop.FriendsRepository
import app.interop.ItemPreferences
import app.interop.ItemsRepository
import app.interop.LimitsRepository
import app.interop.PaywallsRepository
import app.interop.SearchRepository
import app.interop.StateHelper
import app.interop.SupportRepository
import app.magic.MagicMediaStore
import app.magic.VideoPreprocessor
import app.magic.cells.CategoryViewModel
import app.media2.MediaFileStore
import app.navigation.StatsUpdater
import app.preferences.PreferencesRepository
import app.settings.SettingsViewModel
import app.startup.AppStartupTracker
import app.timer.TrimViewModel
import app.ui.InvitedAiProfilesViewModel
import app.ui.compose3.AiProfileViewModel
import app.ui.detail.PromoCodePresenter
import app.data.flow.MagicDashboardViewModel
import com.google.gson.n_2
import parameters.ParameterList
import scoping.DependencyScope
import app.auth.AuthViewModel as SignInViewModel
import contracts.CoinsRepository
import kotlin.jvm.internal.Lambda

// Builds the dependency selected by x from the scope passed as the first argument.
class DefinitionLambda(val x: Int): Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Invoked with a scope and a parameter list. Both are cast before any lookup runs, so a null
     * or a wrong type in either position fails with a cast exception before anything is resolved.
     * The parameter list is cast even though only the two dashboard factories read it.
     */
    override fun invoke(scopeArg: Any?, paramsArg: Any?): Any? {
        // Every factory resolves its dependencies from the scope by type, with null for the other
        // two get arguments; a type that no definition gives (an id, an item, a uri) Koin takes
        // from the parameters the instance was asked with, in their order. A null parameter can't
        // be had that way, so the dashboards read their subtag from params by its position.
        fun createUploadUrisInteractor(scope: DependencyScope, params: ParameterList): UploadUrisInteractor {
            // Used when x is 0. The items repository is looked up first and the ad studio
            // repository second, the same order the constructor takes them. The params argument is
            // not read, but it keeps this signature identical to every other factory, so the
            // dispatch below can call them all the same way.
            val itemsRepository: ItemsRepository = scope.get(ItemsRepository::class, null, null)
            val adStudioRepository: AdStudioRepository = scope.get(AdStudioRepository::class, null, null)
            return UploadUrisInteractor(itemsRepository, adStudioRepository)
        }

        // Used when x is 1. The cooldown use case wraps only the limits repository. The trim
        // factory in the else branch asks the scope for a GetCooldownUseCase, the same type this
        // branch produces.
        fun createGetCooldownUseCase(scope: DependencyScope, params: ParameterList): GetCooldownUseCase {
            val limitsRepository: LimitsRepository = scope.get(LimitsRepository::class, null, null)
            return GetCooldownUseCase(limitsRepository)
        }

        // Used when x is 2. The name is returned as an expression with the declared type
        // AdditionalResultsCheck, so every call with x equal to 2 hands back that same single
        // instance instead of a new one.
        fun createAdditionalResultsCheck(scope: DependencyScope, params: ParameterList): AdditionalResultsCheck {
          // Takes nothing from the scope: the check is a stateless object.
          return AdditionalResultsCheck
        }

        // Used when x is 3. It is built from FeatureFlagRepository in app.debug.overrides. That is
        // a separate type from the FeatureFlagsStore resolved by the settings, dashboard, explore,
        // compose and feed factories.
        fun createFeatureFlagsHolder(scope: DependencyScope, params: ParameterList): FeatureFlagsHolder {
            val repository: FeatureFlagRepository = scope.get(FeatureFlagRepository::class, null, null)
            return FeatureFlagsHolder(repository)
        }

        // Used when x is 4. The subscription sync goes first and the paywalls repository second.
        // Swapping the two lookups would not matter, but swapping the constructor arguments would.
        fun createPaywallChecker(scope: DependencyScope, params: ParameterList): PaywallChecker {
            val syncController: SubscriptionSync = scope.get(SubscriptionSync::class, null, null)
            val paywalls: PaywallsRepository = scope.get(PaywallsRepository::class, null, null)
            return PaywallChecker(syncController, paywalls)
        }

        // Used when x is 5. The local is named callHelpers but is declared as
        // contracts.CoinsRepository, not the app.interop CallHelpers that other factories resolve.
        fun createRedeemPromoCodeUseCase(scope: DependencyScope, params: ParameterList): RedeemPromoCodeUseCase {
            val callHelpers: CoinsRepository = scope.get(CoinsRepository::class, null, null)
            // Depends only on the coins repository.
            return RedeemPromoCodeUseCase(callHelpers)
        }

        // Used when x is 6. The user repository, item preferences and report sender are passed in
        // that order.
        fun createOnboardingInteractor(scope: DependencyScope, params: ParameterList): OnboardingInteractor {
            val userRepositoryImpl: UserRepositoryImpl = scope.get(UserRepositoryImpl::class, null, null)
            val preferences: ItemPreferences = scope.get(ItemPreferences::class, null, null)
            val reportSender: ReportSender = scope.get(ReportSender::class, null, null)
            return OnboardingInteractor(userRepositoryImpl, preferences, reportSender)
        }

        // Used when x is 7. The settings factory for x equal to 9 asks the scope for this same
        // PurchaseHandler type. The arguments are the paywall controller, call helpers and
        // analytics repository, in that order.
        fun createPurchaseHandler(scope: DependencyScope, params: ParameterList): PurchaseHandler {
            val paywallController: PaywallController = scope.get(PaywallController::class, null, null)
            val callHelpers: CallHelpers = scope.get(CallHelpers::class, null, null)
            val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            return PurchaseHandler(paywallController, callHelpers, analyticsRepository)
        }

        // Used when x is 8. The tracker needs only the analytics repository, held in a local with
        // a different name.
        fun createAppStartupTracker(scope: DependencyScope, params: ParameterList): AppStartupTracker {
            val dataStore: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            return AppStartupTracker(dataStore)
        }

        // Used when x is 9. Twelve lookups feed twelve constructor arguments, and the lookups run
        // in constructor order. Go by each local's declared type, not its name, when matching a
        // local to its argument slot. For example, reportSender holds an AnalyticsRepository and
        // subscriptionSync holds a StripeAccountSync.
        fun createSettingsViewModel(scope: DependencyScope, params: ParameterList): SettingsViewModel {
            val repository: PaywallController = scope.get(PaywallController::class, null, null)
            val reportSender: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val callHelpers: CoinsRepository = scope.get(CoinsRepository::class, null, null)
            val stateHelper: StateHelper = scope.get(StateHelper::class, null, null)
            val featureFlagsHolder: FeatureFlagsStore = scope.get(FeatureFlagsStore::class, null, null)
            val userRepository: UserRepositoryImpl = scope.get(UserRepositoryImpl::class, null, null)
            val subscriptionSync: StripeAccountSync = scope.get(StripeAccountSync::class, null, null)
            val supportRepository: SupportRepository = scope.get(SupportRepository::class, null, null)
            val applicationPropertiesLoader: ApplicationPropertiesLoader = scope.get(ApplicationPropertiesLoader::class, null, null)
            // This type is the one built when x is 7. Resolving it here means creating the
            // settings view model also requires everything that handler needs.
            val purchaseHandler: PurchaseHandler = scope.get(PurchaseHandler::class, null, null)
            val loadEnvironmentUseCase: LoadEnvironmentUseCase = scope.get(LoadEnvironmentUseCase::class, null, null)
            val paywallTrackingInteractor: PaywallTrackingInteractor = scope.get(PaywallTrackingInteractor::class, null, null)
            // The ApplicationPropertiesLoader is cast to ApplicationPropertiesRepository in the
            // argument list. The instance the scope returns for the loader type must therefore
            // also implement the repository type, or a ClassCastException is thrown before the
            // view model exists.
            return SettingsViewModel(repository, reportSender, callHelpers, stateHelper, featureFlagsHolder, userRepository, subscriptionSync, supportRepository, applicationPropertiesLoader as app.account.ApplicationPropertiesRepository, purchaseHandler, loadEnvironmentUseCase, paywallTrackingInteractor)
        }

        // Used when x is 10. The scope is queried in the order AuthFlow, EmailChangeHandler,
        // AnalyticsRepository, UserIdentityProvider. The constructor, however, receives
        // AnalyticsRepository, EmailChangeHandler, AuthFlow, UserIdentityProvider. Read the
        // argument order from the declared types, not the local names.
        fun createAuthViewModel(scope: DependencyScope, params: ParameterList): AuthViewModel {
            val analyticsRepository: AuthFlow = scope.get(AuthFlow::class, null, null)
            val repository: EmailChangeHandler = scope.get(EmailChangeHandler::class, null, null)
            val emailChangeHandler: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val userIdentityProvider: UserIdentityProvider = scope.get(UserIdentityProvider::class, null, null)
            return AuthViewModel(emailChangeHandler, repository, analyticsRepository, userIdentityProvider)
        }

        // Used when x is 11. SignInViewModel is an import alias of app.auth.AuthViewModel, so this
        // branch builds the same class as x equal to 10. The constructor arguments come in the
        // same type order: AnalyticsRepository, EmailChangeHandler, AuthFlow,
        // UserIdentityProvider. Only the order of the scope lookups is different.
        fun createSignInViewModel(scope: DependencyScope, params: ParameterList): SignInViewModel {
            val analyticsRepository: AuthFlow = scope.get(AuthFlow::class, null, null)
            val repository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val emailChangeHandler: EmailChangeHandler = scope.get(EmailChangeHandler::class, null, null)
            val UserIdentityProvider: UserIdentityProvider = scope.get(UserIdentityProvider::class, null, null)
            return SignInViewModel(repository, emailChangeHandler,  analyticsRepository, UserIdentityProvider)
        }

        // Used when x is 12. The media file store and the analytics repository go to the loader in
        // that order.
        fun createCacheFileLoader(scope: DependencyScope, params: ParameterList): CacheFileLoader {
            val repository: MediaFileStore = scope.get(MediaFileStore::class, null, null)
            val log: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            return CacheFileLoader(repository, log)
        }

        // Used when x is 13. This is the widest factory in the class, with eighteen lookups passed
        // to the constructor in exactly the order they are made. Unlike the settings and feed
        // factories, it passes the ApplicationPropertiesLoader without a cast.
        fun createMagicDashboardViewModel(scope: DependencyScope, params: ParameterList): MagicDashboardViewModel {
            val screenStateProvider: DashboardScreenStateProvider = scope.get(DashboardScreenStateProvider::class, null, null)
            val stateHelper: StateHelper = scope.get(StateHelper::class, null, null)
            val callHelpers: CallHelpers = scope.get(CallHelpers::class, null, null)
            val statsUpdater: StatsUpdater = scope.get(StatsUpdater::class, null, null)
            val repositoryHolder: DashboardRepositoryHolder = scope.get(DashboardRepositoryHolder::class, null, null)
            val draftsRepository: DraftsRepository = scope.get(DraftsRepository::class, null, null)
            val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val paywallController: PaywallController = scope.get(PaywallController::class, null, null)
            val userRepositoryImpl: UserRepositoryImpl = scope.get(UserRepositoryImpl::class, null, null)
            val flowFactory: FlowFactory = scope.get(FlowFactory::class, null, null)
            val blurHashImageLoader: BlurHashImageLoader = scope.get(BlurHashImageLoader::class, null, null)
            val featureFlagsStore: FeatureFlagsStore = scope.get(FeatureFlagsStore::class, null, null)
            val preferencesRepository: PreferencesRepository =
                scope.get(PreferencesRepository::class, null, null)
            val aiProfileRepo: AiProfileRepository = scope.get(AiProfileRepository::class, null, null)
            val applicationPropertiesLoader: ApplicationPropertiesLoader =
                scope.get(ApplicationPropertiesLoader::class, null, null)
            val saveInteractor: MagicItemSaveInteractor =
                scope.get(MagicItemSaveInteractor::class, null, null)
            val selectedItemsStore: SelectedItemsStore = scope.get(SelectedItemsStore::class, null, null)
            val whatsNewVersionChecker: WhatsNewVersionChecker = scope.get(WhatsNewVersionChecker::class, null, null)
            // The argument list ends with a trailing comma, which Kotlin accepts. Adding a
            // parameter means adding a lookup above and inserting it at the matching position
            // here.
            return MagicDashboardViewModel(
                screenStateProvider,
                stateHelper,
                callHelpers,
                statsUpdater,
                repositoryHolder,
                draftsRepository,
                analyticsRepository,
                paywallController,
                userRepositoryImpl,
                flowFactory,
                blurHashImageLoader,
                featureFlagsStore,
                preferencesRepository,
                aiProfileRepo,
                applicationPropertiesLoader,
                saveInteractor,
                selectedItemsStore,
                whatsNewVersionChecker,
            )
        }

        // Used when x is 14. The category id is requested by the type String alone, so whatever
        // String the scope returns for that class becomes the id. The five dependencies after it
        // follow in constructor order.
        fun createCategoryViewModel(scope: DependencyScope, params: ParameterList): CategoryViewModel {
            val categoryId: String = scope.get(String::class, null, null)
            val log: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val blurHashImageLoader: BlurHashImageLoader =
                scope.get(BlurHashImageLoader::class, null, null)
            val stateHelper: StateHelper = scope.get(StateHelper::class, null, null)
            val saveInteractor: MagicItemSaveInteractor =
                scope.get(MagicItemSaveInteractor::class, null, null)
            val selectedItemsStore: SelectedItemsStore = scope.get(SelectedItemsStore::class, null, null)
            return CategoryViewModel(categoryId, log, blurHashImageLoader, stateHelper, saveInteractor, selectedItemsStore)
        }

        // Used when x is 15. This follows the same pattern: the person id is the String the scope
        // returns, followed by the AI profile repository and the refresher.
        fun createRemixViewModel(scope: DependencyScope, params: ParameterList): RemixViewModel {
            val personId: String = scope.get(String::class, null, null)
            val aiProfileRepository: AiProfileRepository = scope.get(AiProfileRepository::class, null, null)
            val valbeTorRefresher: ValbeTorRefresher = scope.get(ValbeTorRefresher::class, null, null)
            return RemixViewModel(personId, aiProfileRepository, valbeTorRefresher)
        }

        // Used when x is 16. It builds app.di.modules.RemoteConfigRepository from a Context and
        // the n_2 type in the com.google.gson package. This is a different class from the
        // app.auth.credentials one, imported as RemoteConfigSource, that the explore dashboard
        // resolves.
        fun createRemoteConfigRepository(scope: DependencyScope, params: ParameterList): RemoteConfigRepository {
            val context: Context = scope.get(Context::class, null, null)
            val gson: n_2 = scope.get(n_2::class, null, null)
            return RemoteConfigRepository(context, gson)
        }

        // Used when x is 17. The two strings reach this factory by different routes: userId is
        // resolved from the scope by type, while userName is read from params. The other eleven
        // dependencies all come from the scope.
        fun createDashboard3ViewModel(scope: DependencyScope, params: ParameterList): app.dashboard3.DashboardViewModel {
            val userId: String = scope.get(String::class, null, null)
            // Index 1 is the second position in the parameter list. The value is declared String?,
            // so a null name goes straight through as the constructor's second argument.
            val userName: String? = params.elementAt(1, String::class)
            val screenStateProvider: DashboardScreenStateProvider = scope.get(DashboardScreenStateProvider::class, null, null)
            val stateHelper: StateHelper = scope.get(StateHelper::class, null, null)
            val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val blurHashImageLoader: BlurHashImageLoader = scope.get(BlurHashImageLoader::class, null, null)
            val aiProfileRepo: AiProfileRepository = scope.get(AiProfileRepository::class, null, null)
            val callHelpers: CallHelpers = scope.get(CallHelpers::class, null, null)
            val selectedItemsStore: SelectedItemsStore = scope.get(SelectedItemsStore::class, null, null)
            val saveInteractor: MagicItemSaveInteractor = scope.get(MagicItemSaveInteractor::class, null, null)
            val dailyShotsRepository: DailyShotsRepository = scope.get(DailyShotsRepository::class, null, null)
            val valbeTorRefresher: ValbeTorRefresher = scope.get(ValbeTorRefresher::class, null, null)
            val featureFlagsStore: FeatureFlagsStore = scope.get(FeatureFlagsStore::class, null, null)
            // There are thirteen positional arguments: id and name first, then the eleven scope
            // types in the order they were looked up.
            return app.dashboard3.DashboardViewModel(userId,userName,screenStateProvider,stateHelper,analyticsRepository,blurHashImageLoader,aiProfileRepo,callHelpers,selectedItemsStore,saveInteractor,dailyShotsRepository,valbeTorRefresher,featureFlagsStore)
        }

        // Used when x is 18. It takes the AI profile repository, the user repository and the
        // analytics repository. These are the same three types, in the same order, that x equal to
        // 23 passes to AiProfileViewModel.
        fun createInvitedAiProfilesViewModel(scope: DependencyScope, params: ParameterList): InvitedAiProfilesViewModel {
            val aiProfileRepo: AiProfileRepository = scope.get(AiProfileRepository::class, null, null)
            val userRepositoryImpl: UserRepositoryImpl = scope.get(UserRepositoryImpl::class, null, null)
            val sync: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            return InvitedAiProfilesViewModel(aiProfileRepo, userRepositoryImpl, sync)
        }

        // Used when x is 19. The message id is resolved as a Long and the content as the nested
        // ProcessingContent type. Unlike the settings and feed factories, this one asks the scope
        // directly for ApplicationPropertiesRepository instead of casting a loader.
        fun createAiChatShareViewModel(scope: DependencyScope, params: ParameterList): AiChatShareViewModel {
            val messageId: Long = scope.get(Long::class, null, null)
            val content: ProcessingContent = scope.get(ProcessingContent::class, null, null)
            val paywallController: PaywallController = scope.get(PaywallController::class, null, null)
            val chatRepository: ChatRepository = scope.get(ChatRepository::class, null, null)
            val applicationPropertiesLoader: app.account.ApplicationPropertiesRepository =
                scope.get(app.account.ApplicationPropertiesRepository::class, null, null)
            val magicMediaStore: MagicMediaStore = scope.get(MagicMediaStore::class, null, null)
            val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            return AiChatShareViewModel(messageId,content,paywallController,chatRepository,applicationPropertiesLoader,magicMediaStore,analyticsRepository)
        }

        // Used when x is 20. Six lookups are passed in lookup order, with no parameters and no
        // casts.
        fun createGalleryViewModel(scope: DependencyScope, params: ParameterList): GalleryViewModel {
            val magicMediaStore: MagicMediaStore = scope.get(MagicMediaStore::class, null, null)
            val stateHelper: StateHelper = scope.get(StateHelper::class, null, null)
            val selectedItemsStore: SelectedItemsStore = scope.get(SelectedItemsStore::class, null, null)
            val saveInteractor: MagicItemSaveInteractor =
                scope.get(MagicItemSaveInteractor::class, null, null)
            val aiProfileRepo: AiProfileRepository = scope.get(AiProfileRepository::class, null, null)
            val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            return GalleryViewModel(
                magicMediaStore,
                stateHelper,
                selectedItemsStore,
                saveInteractor,
                aiProfileRepo,
                analyticsRepository
            )
        }

        // Used when x is 21. DashboardViewModel here is the one imported from app.valbeza.screens.
        // The dashboard factories for x equal to 17, 22 and 27 name their classes by full package,
        // so all four are distinct types.
        fun createExploreDashboardViewModel(scope: DependencyScope, params: ParameterList): DashboardViewModel {
            val featureFlagsStore: FeatureFlagsStore = scope.get(FeatureFlagsStore::class, null, null)
            val searchRepository: SearchRepository = scope.get(SearchRepository::class, null, null)
            // RemoteConfigSource is the alias for app.auth.credentials.RemoteConfigRepository, not
            // the app.di.modules class built when x is 16.
            val remoteConfigRepository: RemoteConfigSource  =
                scope.get(RemoteConfigSource::class, null, null)
            // This StateHelper is passed on after a cast to app.account.DashboardRepositoryImpl.
            // The scope's StateHelper must be that implementation, or construction fails with a
            // ClassCastException.
            val stateHelper: StateHelper = scope.get(StateHelper::class, null, null)
            val blurHashImageLoader: BlurHashImageLoader =
                scope.get(BlurHashImageLoader::class, null, null)
            val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val limitsRepository: LimitsRepository = scope.get(LimitsRepository::class, null, null)
            val saveInteractor: MagicItemSaveInteractor =
                scope.get(MagicItemSaveInteractor::class, null, null)
            val selectedItemsStore: SelectedItemsStore = scope.get(SelectedItemsStore::class, null, null)
            // There are nine positional arguments. The third is the aliased remote config source
            // and the fourth is the state helper after the cast.
            return DashboardViewModel(
                featureFlagsStore,
                searchRepository,
                remoteConfigRepository,
                stateHelper as app.account.DashboardRepositoryImpl,
                blurHashImageLoader,
                analyticsRepository,
                limitsRepository,
                saveInteractor,
                selectedItemsStore
            )
        }

        // Used when x is 22. Seventeen lookups map one to one onto the constructor, in order. One
        // of them is AdditionalResultsCheck, the type that x equal to 2 returns.
        fun createComposeDashboardViewModel(scope: DependencyScope, params: ParameterList): app.ui.compose3.DashboardViewModel {
            val userRepository: UserRepositoryImpl = scope.get(UserRepositoryImpl::class, null, null)
            val drafts: DraftsRepository = scope.get(DraftsRepository::class, null, null)
            val stateHelper: StateHelper = scope.get(StateHelper::class, null, null)
            val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val supportRepository: SupportRepository = scope.get(SupportRepository::class, null, null)
            val magicMediaStore: MagicMediaStore = scope.get(MagicMediaStore::class, null, null)
            val callHelpers: CallHelpers = scope.get(CallHelpers::class, null, null)
            val blurHashImageLoader: BlurHashImageLoader =
                scope.get(BlurHashImageLoader::class, null, null)
            val paywallController: PaywallController = scope.get(PaywallController::class, null, null)
            val featureFlagsStore: FeatureFlagsStore = scope.get(FeatureFlagsStore::class, null, null)
            // If the scope's binding for this type comes from the branch for x equal to 2, this is
            // the same single instance that branch returns.
            val additionalResultsCheck: AdditionalResultsCheck = scope.get(AdditionalResultsCheck::class, null, null)
            val boardsCache: SavedBoardsCache = scope.get(SavedBoardsCache::class, null, null)
            val selectedItemsStore: SelectedItemsStore =
                scope.get(SelectedItemsStore::class, null, null)
            val userIdentityProvider: UserIdentityProvider = scope.get(UserIdentityProvider::class, null, null)
            val applicationPropertiesLoader: ApplicationPropertiesLoader = scope.get(ApplicationPropertiesLoader::class, null, null)
            val stripeAccountSync: StripeAccountSync = scope.get(StripeAccountSync::class, null, null)
            val saveInteractor: MagicItemSaveInteractor = scope.get(MagicItemSaveInteractor::class, null, null)
            return app.ui.compose3.DashboardViewModel(
                userRepository,
                drafts,
                stateHelper,
                analyticsRepository,
                supportRepository,
                magicMediaStore,
                callHelpers,
                blurHashImageLoader,
                paywallController,
                featureFlagsStore,
                additionalResultsCheck,
                boardsCache,
                selectedItemsStore,
                userIdentityProvider,
                applicationPropertiesLoader,
                stripeAccountSync,
                saveInteractor
            )
        }

        // Used when x is 23. It uses the same three types in the same order as x equal to 18, but
        // builds a different view model from app.ui.compose3.
        fun createAiProfileViewModel(scope: DependencyScope, params: ParameterList): AiProfileViewModel {
            val aiProfileRepo: AiProfileRepository = scope.get(AiProfileRepository::class, null, null)
            val userRepositoryImpl: UserRepositoryImpl = scope.get(UserRepositoryImpl::class, null, null)
            val sync: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            return AiProfileViewModel(aiProfileRepo, userRepositoryImpl, sync)
        }

        // Used when x is 24. The arguments are analytics, call helpers and the properties loader,
        // in that order. The loader is passed without a cast.
        fun createPromoCodePresenter(scope: DependencyScope, params: ParameterList): PromoCodePresenter {
            val sync: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val callHelpers: CallHelpers = scope.get(CallHelpers::class, null, null)
            val applicationPropertiesLoader: ApplicationPropertiesLoader = scope.get(ApplicationPropertiesLoader::class, null, null)
            return PromoCodePresenter(sync, callHelpers, applicationPropertiesLoader)
        }

        // Used when x is 25. As with x equal to 9, the properties loader is cast to
        // ApplicationPropertiesRepository at the call, so the loader the scope returns must
        // implement that type.
        fun createFeedViewModel(scope: DependencyScope, params: ParameterList): FeedViewModel {
            val userRepositoryImpl: UserRepositoryImpl = scope.get(UserRepositoryImpl::class, null, null)
            val managerCommunity: CommunityRepository = scope.get(CommunityRepository::class, null, null)
            val featureFlagsHolder: FeatureFlagsStore = scope.get(FeatureFlagsStore::class, null, null)
            val applicationPropertiesLoader: ApplicationPropertiesLoader = scope.get(ApplicationPropertiesLoader::class, null, null)
            val blurHashImageLoader: BlurHashImageLoader = scope.get(BlurHashImageLoader::class, null, null)
            val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val magicItemSaveInteractor: MagicItemSaveInteractor = scope.get(MagicItemSaveInteractor::class, null, null)
            val selectedItemsStore: SelectedItemsStore = scope.get(
                SelectedItemsStore::class,
                null,
                null
            )
            return FeedViewModel(
                userRepositoryImpl,
                managerCommunity,
                featureFlagsHolder,
                applicationPropertiesLoader as app.account.ApplicationPropertiesRepository,
                blurHashImageLoader,
                analyticsRepository,
                magicItemSaveInteractor,
                selectedItemsStore
            )
        }

        // Used when x is 26. The local named sync holds a FeatureListRepository. The three lookups
        // map one to one onto the constructor.
        fun createBlurhashImageViewModel(scope: DependencyScope, params: ParameterList): BlurhashImageViewModel {
            val sync: FeatureListRepository = scope.get(FeatureListRepository::class, null, null)
            val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val blurHashImageLoader: BlurHashImageLoader = scope.get(BlurHashImageLoader::class, null, null)
            return BlurhashImageViewModel(
                sync,
                analyticsRepository,
                blurHashImageLoader
            )
        }

        // Used when x is 27. userId and userName are read the same two ways as when x is 17: the
        // id by type from the scope and the name from index 1 of params.
        fun createDashboard2ViewModel(scope: DependencyScope, params: ParameterList): app.dashboard2.DashboardViewModel {
            val userId: String = scope.get(String::class, null, null)
            // This is the same nullable read at the second position. Whatever sits there is passed
            // to the constructor unchanged.
            val userName: String? = params.elementAt(1, String::class)
            val screenStateProvider: DashboardScreenStateProvider = scope.get(DashboardScreenStateProvider::class, null, null)
            val stateHelper: StateHelper = scope.get(StateHelper::class, null, null)
            val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val draftsRepository: DraftsRepository = scope.get(DraftsRepository::class, null, null)
            val blurHashImageLoader: BlurHashImageLoader = scope.get(BlurHashImageLoader::class, null, null)
            val aiProfileRepo: AiProfileRepository = scope.get(AiProfileRepository::class, null, null)
            val callHelpers: CallHelpers = scope.get(CallHelpers::class, null, null)
            val selectedItemsStore: SelectedItemsStore = scope.get(SelectedItemsStore::class, null, null)
            val saveInteractor: MagicItemSaveInteractor = scope.get(MagicItemSaveInteractor::class, null, null)
            // Positional. Unlike the dashboard3 factory, this one passes a DraftsRepository and no
            // DailyShotsRepository, ValbeTorRefresher or FeatureFlagsStore.
            return app.dashboard2.DashboardViewModel(
                userId, userName,screenStateProvider,
                stateHelper,
                analyticsRepository,
                draftsRepository,
                blurHashImageLoader,
                aiProfileRepo,
                callHelpers,
                selectedItemsStore,
                saveInteractor
            )
        }

        // Used when x is 28. The MagicItem is resolved by its type, just as the ids and the uri
        // are in other branches. All ten values go to the constructor in lookup order.
        fun createAiProfileFacePickerViewModel(scope: DependencyScope, params: ParameterList): AiProfileFacePickerViewModel {
          val magicItem: MagicItem = scope.get(MagicItem::class, null, null)
            val friendsDependencies: FriendsDependencies = scope.get(FriendsDependencies::class, null, null)
            val magicItemAvailabilityChecker: MagicItemAvailabilityChecker = scope.get(MagicItemAvailabilityChecker::class, null, null)
            val aiProfileRepo: AiProfileRepository = scope.get(AiProfileRepository::class, null, null)
            val callHelpers: CallHelpers = scope.get(CallHelpers::class, null, null)
            val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val paywallController: PaywallController = scope.get(PaywallController::class, null, null)
            val friendsRepository: FriendsRepository = scope.get(FriendsRepository::class, null, null)
            val userRepositoryImpl: UserRepositoryImpl = scope.get(UserRepositoryImpl::class, null, null)
            val applicationPropertiesLoader: ApplicationPropertiesLoader = scope.get(ApplicationPropertiesLoader::class, null, null)
            return AiProfileFacePickerViewModel(
                magicItem,
                friendsDependencies,
                magicItemAvailabilityChecker,
                aiProfileRepo,
                callHelpers,
                analyticsRepository,
                paywallController,
                friendsRepository,
                userRepositoryImpl,
                applicationPropertiesLoader
            )
        }

        // Dispatch on the x given at construction. Each branch casts both arguments before calling
        // its factory. For example, x equal to 0 returns an UploadUrisInteractor, x equal to 28
        // returns the face picker view model, and both x equal to 29 and x equal to -1 land in
        // else.
        when (x) {
            0 ->  return createUploadUrisInteractor(scopeArg as DependencyScope, paramsArg as ParameterList)
            1 -> return createGetCooldownUseCase(scopeArg as DependencyScope, paramsArg as ParameterList)
            2 ->  return createAdditionalResultsCheck(scopeArg as DependencyScope, paramsArg as ParameterList)
            3 ->  return createFeatureFlagsHolder(scopeArg as DependencyScope, paramsArg as ParameterList)
            4 ->  return createPaywallChecker(scopeArg as DependencyScope, paramsArg as ParameterList)
            5 ->
                return createRedeemPromoCodeUseCase(scopeArg as DependencyScope, paramsArg as ParameterList)
            6 ->
                return createOnboardingInteractor(scopeArg as DependencyScope, paramsArg as ParameterList)
            7 ->
                return createPurchaseHandler(scopeArg as DependencyScope, paramsArg as ParameterList)
            8 ->
                return createAppStartupTracker(scopeArg as DependencyScope, paramsArg as ParameterList)
            // The settings factory also resolves the PurchaseHandler type produced by the branch
            // for 7. Its construction therefore depends on that type being resolvable first.
            9 ->
                return createSettingsViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            10 ->
                return createAuthViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            // This branch and the one for 10 both return app.auth.AuthViewModel instances.
            11 ->
                return createSignInViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            12 ->
                return createCacheFileLoader(scopeArg as DependencyScope, paramsArg as ParameterList)
            13 ->
                return createMagicDashboardViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            14 ->
                return createCategoryViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            15 ->
                return createRemixViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            16 ->
                return createRemoteConfigRepository(scopeArg as DependencyScope, paramsArg as ParameterList)
            17 ->
                return createDashboard3ViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            18 ->
                return createInvitedAiProfilesViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            19 ->
                return createAiChatShareViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            20 ->
                return createGalleryViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            21 ->
                return createExploreDashboardViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            22 ->
                return createComposeDashboardViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            23 ->
                return createAiProfileViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            24 ->
                return createPromoCodePresenter(scopeArg as DependencyScope, paramsArg as ParameterList)
            25 ->
                return createFeedViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            26 ->
                return createBlurhashImageViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            27 ->
                return createDashboard2ViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            28 ->
                return createAiProfileFacePickerViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)

            else -> {
                // The fallback factory is declared inside else, so no other branch can see it.
                // Every x outside 0 to 28 reaches it, which means an unexpected x produces a
                // TrimViewModel rather than an error.
                fun createTrimViewModel(scope: DependencyScope, params: ParameterList): TrimViewModel {
                   // The Uri, Context and the remaining dependencies are resolved in constructor
                   // order. The GetCooldownUseCase requested below is the type built when x is 1.
                   val uri: Uri = scope.get(Uri::class, null, null)
                    val context: Context = scope.get(Context::class, null, null)
                    val callHelpers: CallHelpers = scope.get(CallHelpers::class, null, null)
                    val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
                    val paywallController: PaywallController =
                        scope.get(PaywallController::class, null, null)
                    val getCooldownUseCase: GetCooldownUseCase = scope.get(GetCooldownUseCase::class, null, null)
                    val videoPreprocessor: VideoPreprocessor = scope.get(VideoPreprocessor::class, null, null)
                    val userRepositoryImpl: UserRepositoryImpl = scope.get(UserRepositoryImpl::class, null, null)
                    return TrimViewModel(
                        uri,
                        context,
                        callHelpers,
                        analyticsRepository,
                        paywallController,
                        getCooldownUseCase,
                        videoPreprocessor,
                        userRepositoryImpl
                    )
                }

                // Every branch of the when, including this one, leaves invoke through its own
                // return.
                return createTrimViewModel(scopeArg as DependencyScope, paramsArg as ParameterList)
            }
        }
    }
}
