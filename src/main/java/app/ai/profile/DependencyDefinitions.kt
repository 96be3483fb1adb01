/*
 * Builds this module's objects for a Koin scope with one Function2 class, where the constructor
 * integer picks one of thirty recipes, so each registered definition is an instance with its own
 * kind. Each branch except kind 13 casts the first invoke argument to a Koin Scope, resolves every
 * constructor dependency from it by class, and returns the new object. The second argument is
 * never read. Several products feed other branches: kind 0 needs the objects of kinds 2, 4, 8 and
 * 10, so those types must be resolvable in the same scope when kind 0 runs.
 */
package app.ai.profile

import android.content.Context
import app.account.AiProfileRepository
import app.account.ApplicationPropertiesLoader
import app.account.ChatRepository
import app.account.DraftsRepository
import app.account.FeatureFlagsStore
import app.account.PaywallController
import app.account.ProfileStateHolder
import app.account.SelectedItemsStore
import app.account.StripeAccountSync
import app.account.UserRepositoryImpl
import app.analytics.events.ReviewTrigger
import app.auth.credentials.BlurHashImageLoader
import app.chat.ai.AiChatMessageSender
import app.chat.ai.AiProfileUploader
import app.chat.ai.AnalyticsHolder
import app.chat.ai.AnalyticsInteractor
import app.chat.ai.AuthorizationInteractor
import app.chat.ai.ChatMessageReporter
import app.chat.ai.CoinsBalanceHolder
import app.chat.ai.CoinsSource
import app.chat.ai.ContentLoader
import app.chat.ai.DashboardRepositoryHolder
import app.chat.ai.EmailChangeHandler
import app.chat.ai.FlowFactory
import app.chat.ai.FriendsDependencies
import app.chat.ai.GenerateMagicItemUseCase
import app.chat.ai.LimitsTutorialChecker
import app.chat.ai.MagicAvailabilityChecker
import app.chat.ai.MagicItemAvailabilityChecker
import app.chat.ai.MagicItemSaveInteractor
import app.chat.ai.MagicItemUploader
import contracts.CoinsRepository
import app.chat.ai.OnboardingPaymentsHolder
import app.chat.ai.PaymentsInteractor
import app.chat.ai.PaywallTrackingInteractor
import app.chat.ai.ReviewEligibilityChecker
import app.chat.ai.SavedBoardsCache
import app.chat.ai.SubscriptionRequirementChecker
import app.chat.ai.TutorialGate
import app.chat.ai.WatermarkProcessor
import app.chat.ai.WhatsNewVersionChecker
import app.coroutines2.PhotoValidator
import app.domain.repositories.AnalyticsRepository
import app.interop.AppReviewRepository
import app.interop.CallHelpers
import app.interop.FriendsRepository
import app.interop.ItemPreferences
import app.interop.ItemsRepository
import app.interop.LimitsRepository
import app.interop.SettingsStore
import app.interop.StateHelper
import app.magic.MagicMediaStore
import app.magic.NotificationService
import app.media2.MediaFileStore
import app.review.ReviewViewModel
import app.startup.AppStartupTracker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import s20.e0_2

/**
 * Koin definitions of this module; [kind] selects which dependency is built
 * from the scope.
 */
class DependencyDefinitions(private val kind: Int) : Lambda<Any>(2), Function2<Any, Any, Any> {
    /**
     * The result is typed Any, so the caller must cast it to the expected type. Kinds 0 to 28 have
     * their own branch, and every other value, negative ones included, falls into the last branch.
     * An unknown kind therefore does not fail but builds a ContentLoader. A first argument that is
     * not a Scope throws ClassCastException in every branch except kind 13.
     */
    override fun invoke(scope: Any, params: Any): Any = when (kind) {
        0 -> {
            // The parameter is shadowed by its Scope cast. In every get call below, the two nulls
            // are the qualifier and the parameter holder, so each lookup asks for the unqualified
            // definition of that class, and Koin throws if none is registered rather than
            // returning null.
            val scope = scope as Scope
            // The sixteen inputs of the AI profile view model are resolved one at a time, in the
            // same order they are passed to the constructor below. If any lookup throws, the later
            // lookups never run.
            val arguments: ApplicationPropertiesLoader = scope.get(ApplicationPropertiesLoader::class, null, null)
            val arguments2: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            val arguments3: ItemsRepository = scope.get(
                ItemsRepository::class,
                null,
                null
            )
            // This is the object kind 8 builds from PaywallController and CallHelpers.
            val arguments4: CoinsBalanceHolder = scope.get(
                CoinsBalanceHolder::class,
                null,
                null
            )
            val arguments5: PhotoValidator = scope.get(
                PhotoValidator::class,
                null,
                null
            )
            val arguments6: CallHelpers = scope.get(
                CallHelpers::class,
                null,
                null
            )
            // This use case is the kind 2 product, built from the items repository, the media file
            // store and analytics.
            val arguments7: GenerateMagicItemUseCase = scope.get(
                GenerateMagicItemUseCase::class,
                null,
                null
            )
            val arguments8: PaywallController = scope.get(
                PaywallController::class,
                null,
                null
            )
            // This uploader is the kind 4 product, which shares the items repository, AI profile
            // repository and media file store with this view model.
            val arguments9: AiProfileUploader = scope.get(
                AiProfileUploader::class,
                null,
                null
            )
            val arguments10: AiProfileRepository = scope.get(
                AiProfileRepository::class,
                null,
                null
            )
            val arguments11: DraftsRepository = scope.get(
                DraftsRepository::class,
                null,
                null
            )
            val arguments12: UserRepositoryImpl = scope.get(
                UserRepositoryImpl::class,
                null,
                null
            )
            val arguments13: StateHelper = scope.get(
                StateHelper::class,
                null,
                null
            )
            val arguments14: BlurHashImageLoader = scope.get(
                BlurHashImageLoader::class,
                null,
                null
            )
            // This checker is the kind 10 product, built from CallHelpers, PaywallController and
            // the AI profile repository.
            val arguments15: MagicAvailabilityChecker = scope.get(
                MagicAvailabilityChecker::class,
                null,
                null
            )
            val arguments16: MediaFileStore = scope.get(
                MediaFileStore::class,
                null,
                null
            )
            // Arguments are positional, so arguments through arguments16 must keep the
            // constructor's parameter order.
            AiProfileViewModel(
                arguments,
                arguments2,
                arguments3,
                arguments4,
                arguments5,
                arguments6,
                arguments7,
                arguments8,
                arguments9,
                arguments10,
                arguments11,
                arguments12,
                arguments13,
                arguments14,
                arguments15,
                arguments16
            )
        }
        // The review view model reuses the analytics repository and the properties loader that
        // kind 0 also resolves.
        1 -> {
            val scope = scope as Scope
            val arguments17: ReviewTrigger = scope.get(ReviewTrigger::class, null, null)
            val arguments18: AppReviewRepository = scope.get(
                AppReviewRepository::class,
                null,
                null
            )
            val arguments19: AnalyticsRepository = scope.get(
                AnalyticsRepository::class,
                null,
                null
            )
            val arguments20: ApplicationPropertiesLoader = scope.get(
                ApplicationPropertiesLoader::class,
                null,
                null
            )
            ReviewViewModel(arguments17, arguments18, arguments19, arguments20)
        }
        // This builds the use case that kind 0 injects into the AI profile view model.
        2 -> {
            val scope = scope as Scope
            val arguments21: ItemsRepository = scope.get(
                ItemsRepository::class,
                null,
                null
            )
            val arguments22: MediaFileStore = scope.get(
                MediaFileStore::class,
                null,
                null
            )
            val arguments23: AnalyticsRepository = scope.get(
                AnalyticsRepository::class,
                null,
                null
            )
            GenerateMagicItemUseCase(arguments21, arguments22, arguments23)
        }
        3 -> {
            val scope = scope as Scope
            val arguments24: PaywallController = scope.get(PaywallController::class, null, null)
            val arguments25: CallHelpers = scope.get(
                CallHelpers::class,
                null,
                null
            )
            // The instance registered for CallHelpers must also implement CoinsRepository;
            // otherwise this cast throws ClassCastException while the definition is being created.
            MagicItemAvailabilityChecker(arguments24, arguments25 as CoinsRepository)
        }
        // This builds the uploader that kind 0 consumes.
        4 -> {
            val scope = scope as Scope
            val arguments26: ItemsRepository = scope.get(
                ItemsRepository::class,
                null,
                null
            )
            val arguments27: AiProfileRepository = scope.get(
                AiProfileRepository::class,
                null,
                null
            )
            val arguments28: MediaFileStore = scope.get(
                MediaFileStore::class,
                null,
                null
            )
            AiProfileUploader(arguments26, arguments27, arguments28)
        }
        // The coins source is built from CallHelpers alone.
        5 -> {
            val scope = scope as Scope
            val arguments29: CallHelpers = scope.get(CallHelpers::class, null, null)
            CoinsSource(arguments29)
        }
        // The authorization interactor depends on EmailChangeHandler, which kind 7 builds, so both
        // definitions have to be available in the scope.
        6 -> {
            val scope = scope as Scope
            val arguments30: StripeAccountSync = scope.get(StripeAccountSync::class, null, null)
            val arguments31: PaywallController = scope.get(
                PaywallController::class,
                null,
                null
            )
            val arguments32: EmailChangeHandler = scope.get(
                EmailChangeHandler::class,
                null,
                null
            )
            val arguments33: UserRepositoryImpl = scope.get(
                UserRepositoryImpl::class,
                null,
                null
            )
            AuthorizationInteractor(arguments30, arguments31, arguments32, arguments33)
        }
        7 -> {
            val scope = scope as Scope
            val arguments34: StripeAccountSync = scope.get(StripeAccountSync::class, null, null)
            val arguments35: AnalyticsRepository = scope.get(
                AnalyticsRepository::class,
                null,
                null
            )
            val arguments36: UserRepositoryImpl = scope.get(
                UserRepositoryImpl::class,
                null,
                null
            )
            val arguments37: CallHelpers = scope.get(
                CallHelpers::class,
                null,
                null
            )
            // The fifth argument, PaywallController, is resolved inline. Kotlin evaluates
            // arguments left to right, so it is looked up after the four values above.
            EmailChangeHandler(
                arguments34,
                arguments35,
                arguments36,
                arguments37,
                scope.get(
                    PaywallController::class,
                    null,
                    null
                )
            )
        }
        // This produces the balance holder that kind 0 requires.
        8 -> {
            val scope = scope as Scope
            val arguments38: PaywallController = scope.get(PaywallController::class, null, null)
            val arguments39: CallHelpers = scope.get(
                CallHelpers::class,
                null,
                null
            )
            CoinsBalanceHolder(arguments38, arguments39)
        }
        // The analytics holder wraps only the analytics repository.
        9 -> {
            val scope = scope as Scope
            val arguments40: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            AnalyticsHolder(arguments40)
        }
        // This produces the availability checker that kind 0 requires.
        10 -> {
            val scope = scope as Scope
            val arguments41: CallHelpers = scope.get(CallHelpers::class, null, null)
            val arguments42: PaywallController = scope.get(
                PaywallController::class,
                null,
                null
            )
            val arguments43: AiProfileRepository = scope.get(
                AiProfileRepository::class,
                null,
                null
            )
            MagicAvailabilityChecker(arguments41, arguments42, arguments43)
        }
        11 -> {
            val scope = scope as Scope
            val arguments44: PaywallController = scope.get(PaywallController::class, null, null)
            PaymentsInteractor(arguments44)
        }
        // The subscription checker combines paywall state, limits and feature flags, passed in
        // that order.
        12 -> {
            val scope = scope as Scope
            val arguments45: PaywallController = scope.get(PaywallController::class, null, null)
            val arguments46: LimitsRepository = scope.get(
                LimitsRepository::class,
                null,
                null
            )
            val arguments47: FeatureFlagsStore = scope.get(
                FeatureFlagsStore::class,
                null,
                null
            )
            SubscriptionRequirementChecker(arguments45, arguments46, arguments47)
        }
        // This is the only branch that never reads the scope argument, so a wrong first argument
        // still succeeds here.
        13 -> FlowFactory()
        14 -> {
            val scope = scope as Scope
            val arguments48: ItemPreferences = scope.get(ItemPreferences::class, null, null)
            val result: PaywallController = scope.get(
                PaywallController::class,
                null,
                null
            )
            // Despite its name, result holds the resolved PaywallController and is the second
            // constructor argument, not the value returned.
            OnboardingPaymentsHolder(arguments48, result)
        }
        15 -> {
            val scope = scope as Scope
            val arguments49: ItemsRepository = scope.get(ItemsRepository::class, null, null)
            MagicItemUploader(arguments49)
        }
        16 -> {
            val scope = scope as Scope
            val arguments50: StateHelper = scope.get(StateHelper::class, null, null)
            DashboardRepositoryHolder(arguments50)
        }
        17 -> {
            val scope = scope as Scope
            val arguments51: SelectedItemsStore = scope.get(SelectedItemsStore::class, null, null)
            val arguments52: StateHelper = scope.get(
                StateHelper::class,
                null,
                null
            )
            SavedBoardsCache(arguments51, arguments52)
        }
        18 -> {
            val scope = scope as Scope
            val arguments53: e0_2 = scope.get(e0_2::class, null, null)
            val arguments54: CallHelpers = scope.get(
                CallHelpers::class,
                null,
                null
            )
            val arguments55: AnalyticsRepository = scope.get(
                AnalyticsRepository::class,
                null,
                null
            )
            // The same CoinsRepository cast precondition as kind 3 applies. The e0_2 dependency is
            // also resolved by kinds 26 and 28.
            ChatMessageReporter(arguments53, arguments54 as CoinsRepository, arguments55)
        }
        // This builds the analytics interactor that kind 27 later resolves by class.
        19 -> {
            val scope = scope as Scope
            val arguments56: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            AnalyticsInteractor(arguments56)
        }
        20 -> {
            val scope = scope as Scope
            val arguments57: AppReviewRepository = scope.get(AppReviewRepository::class, null, null)
            // The properties loader is resolved inline, after the app review repository.
            ReviewEligibilityChecker(
                arguments57,
                scope.get(
                    ApplicationPropertiesLoader::class,
                    null,
                    null
                )
            )
        }
        21 -> {
            val scope = scope as Scope
            val arguments58: LimitsRepository = scope.get(LimitsRepository::class, null, null)
            val arguments59: SettingsStore = scope.get(
                SettingsStore::class,
                null,
                null
            )
            // The tutorial gate takes the same two inputs, in the same order, as the checker of
            // kind 24.
            TutorialGate(arguments58, arguments59)
        }
        22 -> {
            val scope = scope as Scope
            val arguments60: ProfileStateHolder = scope.get(ProfileStateHolder::class, null, null)
            // The properties loader is resolved inline, after the profile state holder.
            WhatsNewVersionChecker(
                arguments60,
                scope.get(
                    ApplicationPropertiesLoader::class,
                    null,
                    null
                )
            )
        }
        23 -> {
            val scope = scope as Scope
            val arguments61: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
            // PaywallController is resolved inline, after the analytics repository.
            PaywallTrackingInteractor(
                arguments61,
                scope.get(
                    PaywallController::class,
                    null,
                    null
                )
            )
        }
        24 -> {
            val scope = scope as Scope
            val arguments62: LimitsRepository = scope.get(LimitsRepository::class, null, null)
            val arguments63: SettingsStore = scope.get(
                SettingsStore::class,
                null,
                null
            )
            LimitsTutorialChecker(arguments62, arguments63)
        }
        25 -> {
            val scope = scope as Scope
            val arguments64: SelectedItemsStore = scope.get(SelectedItemsStore::class, null, null)
            // The analytics repository is resolved inline as the second argument, after the
            // selected items store.
            MagicItemSaveInteractor(
                arguments64,
                scope.get(
                    AnalyticsRepository::class,
                    null,
                    null
                )
            )
        }
        // The watermark processor takes six dependencies. The last one, PaywallController, is
        // resolved inline after the other five.
        26 -> {
            val scope = scope as Scope
            val arguments65: e0_2 = scope.get(e0_2::class, null, null)
            val arguments66: NotificationService = scope.get(
                NotificationService::class,
                null,
                null
            )
            val arguments67: MagicMediaStore = scope.get(
                MagicMediaStore::class,
                null,
                null
            )
            val arguments68: AnalyticsRepository = scope.get(
                AnalyticsRepository::class,
                null,
                null
            )
            val arguments69: ApplicationPropertiesLoader = scope.get(
                ApplicationPropertiesLoader::class,
                null,
                null
            )
            WatermarkProcessor(
                arguments65,
                arguments66,
                arguments67,
                arguments68,
                arguments69,
                scope.get(PaywallController::class, null, null)
            )
        }
        // The chat message sender resolves AnalyticsInteractor and ChatMessageReporter, which
        // kinds 19 and 18 of this class construct. Both must be resolvable in the scope before
        // this branch runs.
        27 -> {
            val scope = scope as Scope
            val arguments70: Context = scope.get(Context::class, null, null)
            val arguments71: MediaFileStore = scope.get(
                MediaFileStore::class,
                null,
                null
            )
            val arguments72: AnalyticsRepository = scope.get(
                AnalyticsRepository::class,
                null,
                null
            )
            val arguments73: ItemsRepository = scope.get(
                ItemsRepository::class,
                null,
                null
            )
            val arguments74: AnalyticsInteractor = scope.get(
                AnalyticsInteractor::class,
                null,
                null
            )
            val arguments75: ChatMessageReporter = scope.get(
                ChatMessageReporter::class,
                null,
                null
            )
            val arguments76: ChatRepository = scope.get(
                ChatRepository::class,
                null,
                null
            )
            AiChatMessageSender(
                arguments70,
                arguments71,
                arguments72,
                arguments73,
                arguments74,
                arguments75,
                arguments76
            )
        }
        28 -> {
            val scope = scope as Scope
            val arguments77: FriendsRepository = scope.get(FriendsRepository::class, null, null)
            val arguments78: AnalyticsRepository = scope.get(
                AnalyticsRepository::class,
                null,
                null
            )
            // The last two arguments are resolved inline, in order: AppStartupTracker, then e0_2.
            FriendsDependencies(
                arguments77,
                arguments78,
                scope.get(
                    AppStartupTracker::class,
                    null,
                    null
                ),
                scope.get(e0_2::class, null, null)
            )
        }
        else -> {
            // Every kind not matched above lands here, so this ContentLoader recipe also acts as
            // the default.
            val scope = scope as Scope
            val arguments79: Context = scope.get(Context::class, null, null)
            val arguments80: MediaFileStore = scope.get(
                MediaFileStore::class,
                null,
                null
            )
            ContentLoader(arguments79, arguments80, scope.get(AnalyticsRepository::class, null, null))
        }
    }
}
