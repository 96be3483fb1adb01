/*
 * Runs one of many small bodies picked by an integer fixed at construction. Indexes 0 to 2, 10 to
 * 17 and 19 to 28 emit a label, icon or image, and every other index, negatives included, plays a
 * tutorial video. Indexes 3 to 9 and 18 build one service or view model from a dependency scope.
 * Composable branches all follow one pattern: check the change flags, open an optional trace
 * section, emit, close the section, or skip the group when nothing changed, then return Unit.
 * Factory branches fetch each dependency by class, cast it and pass it to a constructor, returning
 * a new object on every call. The only state is the immutable index, so one instance always runs
 * the same branch.
 */
package app.report.sheet

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import org.koin.android.ext.koin.androidApplication
import app.auth.credentials.BlurHashImageLoader
import units.TextUnits
import clipping.ClipModifiers
import app.media2.MediaFileStore
import flags.FeatureFlagsSource
import app.util4.AppUtils
import app.chat.components.ChatIcons
import drawing.Images
import layout.PaddingModifiers
import layout.SizeModifiers
import modifiers.ModifierCompanion
import analytics.OnboardingUi
import app.resources.ImageHelper
import palette.ColorPalette
import parameters.InjectionParameters
import app.dashboard.ProcessScreenArgs
import app.dashboard.ProcessViewModel
import app.account.AiProfileRepository
import repositories.ApplicationPropertiesRepository
import repositories.BroadCaster
import repositories.ConfigRepository
import app.account.DraftsRepository
import repositories.ExperimentsRepository
import app.account.FeatureListRepository
import repositories.MediaFileRepository
import repositories.PaymentsRepository
import repositories.ReviewedRecommendationRepository
import repositories.SnapGuidedRepository
import repositories.UserPrefsRepository
import repositories.UserRepository
import repositories.WalletRepository
import app.core.StringResources
import androidx.compose.ui.layout.ContentScale
import video.VideoPlayer
import scope.DependencyScope
import shapes.RoundedShapes
import startup.InstanceIdRepository
import app.startup.RepositoryWarmer
import app.startup.StartupDependencies
import stores.ApiProxyRepository
import app.interop.CallHelpers
import app.interop.LimitsRepository
import stores.MagicViewModel
import stores.NetworkMonitorRepository
import app.interop.PaywallsRepository
import sync.SyncManager
import theme.AppColors
import typography.TextWeights
import app.chat.ai.AdditionalResultsCheck
import app.chat.ai.AiProfileSyncUseCase
import app.chat.ai.DailyRewardsViewModel
import app.chat.ai.FeatureFlagsInteractor
import app.chat.ai.LoadEnvironmentUseCase
import app.chat.ai.MagicItemUploader
import app.chat.ai.RewardsDependencies
import app.magic.VideoPreprocessor
import app.sheet.ImageIcon
import app.sheet.ProgressIndicator

/**
 * Shared body of several composable lambdas and dependency factories; [index] selects which one runs.
 * Composable entries take (Composer, changed flags), factories take (scope, parameters).
 */
class ComposeLambdaDispatcher(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The result is Unit for composable branches and the newly built object for factory branches,
     * so callers must cast it to what they expect. Both arguments are cast inside the chosen
     * branch, so an index paired with the wrong argument kinds fails with ClassCastException at
     * the first cast instead of falling back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The when has explicit cases for 0 through 28, and any other value falls to the else
        // branch, which expects a Composer like the UI branches. Adding a branch means choosing an
        // unused index and keeping the argument kinds in line with the branch body.
        return when (index) {
            // Case 0 shows the ok string at 17 sp with the primary weight, passing 0L for color,
            // through ProgressIndicator.Text.
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed decide whether the body may be skipped. When they
                // equal 2, false is passed, so the composer may skip. For example, changed = 6
                // gives 6 and 3 = 2, so false is passed, while changed = 1 gives 1, so true is
                // passed. The low bit alone, changed and 1, is passed as the second argument.
                // Every composable branch here repeats this exact check.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Trace markers are written only while a trace is being recorded. Every start
                    // here is matched by the end call below, so content added to a branch must go
                    // between the two checks.
                    if (isTraceInProgress()) {
                        // Each branch uses its own numeric key, and the label is a fixed string. A
                        // new branch should get a key not used elsewhere in this class so its
                        // trace entries can be told apart.
                        traceEventStart(553328493, changed, -1,
                            "app.sampleapp.screen.flow.v1.picker.report.ComposableSingletons\$ReportDialogKt.lambda\$553328493.<anonymous> (ReportDialog.kt:409)")
                    }
                    // The string is looked up through the composer each time this branch runs, so
                    // nothing is cached on the dispatcher between compositions.
                    val text = StringResources.stringResource(app.valbeza.R.string.ok, composer, 0)
                    val weight = TextWeights.primaryWeight
                    ProgressIndicator.Text(text, null, 0L, TextUnits.sp(17), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        1597440, 0, 262062)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On the skip path nothing is emitted. Skipping to the group end lets the
                    // composer keep what this block emitted last time instead of clearing it.
                    composer.skipToGroupEnd()
                }
                // UI branches return Unit so the class can serve as a composable lambda and as a
                // factory under the same Function2 signature.
                Unit
            }
            // Case 1 emits nothing between its trace markers. It still runs the change check and
            // skip path, so its slot takes part in recomposition while staying visually empty.
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2019427008, changed, -1,
                            "app.sampleapp.screen.reward.ComposableSingletons\$DailyBonusRewardDialogKt.lambda\$-2019427008.<anonymous> (DailyBonusRewardDialog.kt:120)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 2 shows the retry string at 15 sp with the secondary weight and the palette's
            // content color, where case 0 passes 0L for color.
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1927263883, changed, -1,
                            "app.sampleapp.screen.reward.ComposableSingletons\$DailyBonusRewardDialogKt.lambda\$1927263883.<anonymous> (DailyBonusRewardDialog.kt:196)")
                    }
                    ProgressIndicator.Text(StringResources.stringResource(app.valbeza.R.string.retry, composer, 0), null, ColorPalette.contentColor,
                        TextUnits.sp(15), TextWeights.secondaryWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Cases 3 to 9 are factories. They ignore p2, fetch every dependency by class with
            // both extra arguments null, and construct a fresh object on each call.
            3 -> {
                val scope = p1 as DependencyScope
                // Lookups run in constructor parameter order and are cast as they return. If the
                // StartupDependencies constructor changes, this argument list has to change with
                // it.
                StartupDependencies(
                    scope.get(CallHelpers::class, null, null) as CallHelpers,
                    scope.get(UserPrefsRepository::class, null, null) as UserPrefsRepository,
                    scope.get(PaywallsRepository::class, null, null) as PaywallsRepository,
                    scope.get(FeatureListRepository::class, null, null) as FeatureListRepository,
                    scope.get(ApplicationPropertiesRepository::class, null, null) as ApplicationPropertiesRepository,
                    scope.get(InstanceIdRepository::class, null, null) as InstanceIdRepository
                )
            }
            // RepositoryWarmer receives eighteen dependencies in one call.
            // ApplicationPropertiesRepository, UserPrefsRepository and InstanceIdRepository are
            // also requested by case 3, so each is fetched separately by both factories.
            4 -> {
                val scope = p1 as DependencyScope
                RepositoryWarmer(
                    scope.get(SyncManager::class, null, null) as SyncManager,
                    scope.get(ExperimentsRepository::class, null, null) as ExperimentsRepository,
                    scope.get(MediaFileRepository::class, null, null) as MediaFileRepository,
                    scope.get(ApplicationPropertiesRepository::class, null, null) as ApplicationPropertiesRepository,
                    scope.get(UserPrefsRepository::class, null, null) as UserPrefsRepository,
                    scope.get(PaymentsRepository::class, null, null) as PaymentsRepository,
                    scope.get(ApiProxyRepository::class, null, null) as ApiProxyRepository,
                    scope.get(ConfigRepository::class, null, null) as ConfigRepository,
                    scope.get(WalletRepository::class, null, null) as WalletRepository,
                    scope.get(LimitsRepository::class, null, null) as LimitsRepository,
                    scope.get(ReviewedRecommendationRepository::class, null, null) as ReviewedRecommendationRepository,
                    scope.get(NetworkMonitorRepository::class, null, null) as NetworkMonitorRepository,
                    scope.get(DraftsRepository::class, null, null) as DraftsRepository,
                    scope.get(AiProfileRepository::class, null, null) as AiProfileRepository,
                    scope.get(BroadCaster::class, null, null) as BroadCaster,
                    scope.get(SnapGuidedRepository::class, null, null) as SnapGuidedRepository,
                    scope.get(AnalyticsRepository::class, null, null) as AnalyticsRepository,
                    scope.get(InstanceIdRepository::class, null, null) as InstanceIdRepository
                )
            }
            // Case 5 builds RewardsDependencies from payments, call helpers and experiments, in
            // that order.
            5 -> {
                val scope = p1 as DependencyScope
                RewardsDependencies(
                    scope.get(PaymentsRepository::class, null, null) as PaymentsRepository,
                    scope.get(CallHelpers::class, null, null) as CallHelpers,
                    scope.get(ExperimentsRepository::class, null, null) as ExperimentsRepository
                )
            }
            // Case 6 builds AiProfileSyncUseCase from experiments, AI profile and
            // reviewed-recommendation repositories, in that order.
            6 -> {
                val scope = p1 as DependencyScope
                AiProfileSyncUseCase(
                    scope.get(ExperimentsRepository::class, null, null) as ExperimentsRepository,
                    scope.get(AiProfileRepository::class, null, null) as AiProfileRepository,
                    scope.get(ReviewedRecommendationRepository::class, null, null) as ReviewedRecommendationRepository
                )
            }
            // Case 7 is the only factory here with a single dependency; it wraps a
            // FeatureFlagsSource fetched from the scope.
            7 -> {
                val scope = p1 as DependencyScope
                FeatureFlagsInteractor(scope.get(FeatureFlagsSource::class, null, null) as FeatureFlagsSource)
            }
            // Every call returns a new DailyRewardsViewModel. Any sharing of one instance across
            // calls would have to come from how this factory is registered, not from this branch.
            8 -> {
                val scope = p1 as DependencyScope
                DailyRewardsViewModel(
                    scope.get(ExperimentsRepository::class, null, null) as ExperimentsRepository,
                    scope.get(WalletRepository::class, null, null) as WalletRepository,
                    scope.get(PaymentsRepository::class, null, null) as PaymentsRepository
                )
            }
            // Case 9 builds LoadEnvironmentUseCase from the feature list, call helpers and
            // analytics, in that order.
            9 -> {
                val scope = p1 as DependencyScope
                LoadEnvironmentUseCase(
                    scope.get(FeatureListRepository::class, null, null) as FeatureListRepository,
                    scope.get(CallHelpers::class, null, null) as CallHelpers,
                    scope.get(AnalyticsRepository::class, null, null) as AnalyticsRepository
                )
            }
            // Case 10 shows the try-again string at 17 sp in the content color with the secondary
            // weight, through OnboardingUi.styledText.
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1691854866, changed, -1,
                            "app.sampleapp.screen.ai_profile.processing.ComposableSingletons\$AIProfileProcessingScreenKt.lambda\$1691854866.<anonymous> (AIProfileProcessingScreen.kt:401)")
                    }
                    val text = StringResources.stringResource(app.valbeza.R.string.try_again, composer, 0)
                    val weight = TextWeights.secondaryWeight
                    val fontSize = TextUnits.sp(17)
                    OnboardingUi.styledText(text, null, ColorPalette.contentColor, fontSize, 0L, weight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 11 emits exactly what case 10 does; only the trace key and label differ, so the
            // two slots can be changed independently.
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(167265683, changed, -1,
                            "app.sampleapp.screen.ai_profile.processing.ComposableSingletons\$AIProfileProcessingScreenKt.lambda\$167265683.<anonymous> (AIProfileProcessingScreen.kt:450)")
                    }
                    val text = StringResources.stringResource(app.valbeza.R.string.try_again, composer, 0)
                    val weight = TextWeights.secondaryWeight
                    val fontSize = TextUnits.sp(17)
                    OnboardingUi.styledText(text, null, ColorPalette.contentColor, fontSize, 0L, weight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 12 shows the buy-coins string in the accent color, with the same size and
            // weight as case 10.
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(843215048, changed, -1,
                            "app.sampleapp.screen.ai_profile.processing.ComposableSingletons\$AIProfileProcessingScreenKt.lambda\$843215048.<anonymous> (AIProfileProcessingScreen.kt:564)")
                    }
                    val text = StringResources.stringResource(app.valbeza.R.string.video_buy_coins, composer, 0)
                    val weight = TextWeights.secondaryWeight
                    val fontSize = TextUnits.sp(17)
                    OnboardingUi.styledText(text, null, AppColors.accentColor, fontSize, 0L, weight, null, 0, 0, 0, null, 0L, composer, 1575936, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 13 draws the ChatIcons vector icon on the base Modifier sized to 32, with no
            // content description.
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2044947805, changed, -1,
                            "app.sampleapp.screen.search.ComposableSingletons\$SearchFragmentKt.lambda\$2044947805.<anonymous> (SearchFragment.kt:193)")
                    }
                    ImageIcon.vectorIcon(ChatIcons.icon(), null, SizeModifiers.size(ModifierCompanion.instance, 32), 0L, composer, 432, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 14 shows the search string in the hint color with the placeholder weight at 17
            // sp.
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2024606456, changed, -1,
                            "app.sampleapp.screen.search.ComposableSingletons\$SearchFragmentKt.lambda\$2024606456.<anonymous> (SearchFragment.kt:236)")
                    }
                    val text = StringResources.stringResource(app.valbeza.R.string.search, composer, 0)
                    val weight = TextWeights.placeholderWeight
                    val fontSize = TextUnits.sp(17)
                    OnboardingUi.styledText(text, null, AppColors.hintColor, fontSize, 0L, weight, null, 0, 0, 0, null, 0L, composer, 1575936, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 15 draws the magic-search drawable through a painter, tinted with the hint
            // color, with no description or modifier.
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(313933975, changed, -1,
                            "app.sampleapp.screen.search.ComposableSingletons\$SearchFragmentKt.lambda\$313933975.<anonymous> (SearchFragment.kt:229)")
                    }
                    ImageIcon.painterIcon(ImageHelper.painterResource(app.valbeza.R.drawable.ic_magic_search, composer, 0), null, null, AppColors.hintColor, composer,
                        56, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 16 shows the try-again string like case 10 but passes 0L for color where case
            // 10 passes the content color.
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-241514319, changed, -1,
                            "app.sampleapp.screen.search.ComposableSingletons\$SearchFragmentKt.lambda\$-241514319.<anonymous> (SearchFragment.kt:453)")
                    }
                    val text = StringResources.stringResource(app.valbeza.R.string.try_again, composer, 0)
                    val weight = TextWeights.secondaryWeight
                    OnboardingUi.styledText(text, null, 0L, TextUnits.sp(17), 0L, weight, null, 0, 0, 0, null, 0L, composer, 1575936, 0, 8118)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 17 shows the explore-styles string in the accent color with the primary weight
            // at 17 sp.
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1266321610, changed, -1,
                            "app.sampleapp.screen.ai_profile.ready.ComposableSingletons\$AIProfileReadyFullscreenKt.lambda\$1266321610.<anonymous> (AIProfileReadyFullscreen.kt:191)")
                    }
                    val text = StringResources.stringResource(app.valbeza.R.string.explore_styles, composer, 0)
                    val weight = TextWeights.primaryWeight
                    val fontSize = TextUnits.sp(17)
                    OnboardingUi.styledText(text, null, AppColors.accentColor, fontSize, 0L, weight, null, 0, 0, 0, null, 0L, composer, 1575936, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 18 is the only factory that uses p2. The injection parameters must hold a
            // ProcessScreenArgs as element 0, which supplies the screen's per-call values, while
            // the services come from the scope.
            18 -> {
                val scope = p1 as DependencyScope
                val parameters = p2 as InjectionParameters
                // Only element 0 is read, and its value is cast to ProcessScreenArgs, so callers
                // must put the arguments object first.
                val args = parameters.elementAt(0, ProcessScreenArgs::class) as ProcessScreenArgs
                // The ten fields are copied into locals in this order, but ProcessViewModel takes
                // them in another. For example, prompt comes before selectedModel, and
                // selectedRatesModifier comes before width. When editing, match arguments by name,
                // not by position.
                val processedUrls: List<*> = args.processedUrls
                val selectedModel = args.selectedModel
                val magicItem: MagicItem = args.magicItem
                val prompt = args.prompt
                val width = args.width
                val height = args.height
                val previewImage = args.previewImage
                val mediaType = args.mediaType
                val userFlow = args.userFlow
                val selectedRatesModifier = args.selectedRatesModifier
                // The Application comes from the scope (koin-android's androidApplication) rather than from a
                // typed lookup, so it does not depend on an Application binding being registered.
                val application: Application = scope.androidApplication()
                // Sixteen services are looked up in this order, which differs from the constructor
                // order below. For example, paymentsRepository is the tenth lookup but the first
                // service passed after application.
                val draftsRepository = scope.get(DraftsRepository::class, null, null) as DraftsRepository
                val analyticsRepository = scope.get(AnalyticsRepository::class, null, null) as AnalyticsRepository
                val magicViewModel = scope.get(MagicViewModel::class, null, null) as MagicViewModel
                val magicItemUploader = scope.get(MagicItemUploader::class, null, null) as MagicItemUploader
                val userRepository = scope.get(UserRepository::class, null, null) as UserRepository
                val callHelpers = scope.get(CallHelpers::class, null, null) as CallHelpers
                val mediaFileStore = scope.get(MediaFileStore::class, null, null) as MediaFileStore
                val additionalResultsCheck = scope.get(AdditionalResultsCheck::class, null, null) as AdditionalResultsCheck
                val videoPreprocessor = scope.get(VideoPreprocessor::class, null, null) as VideoPreprocessor
                val paymentsRepository = scope.get(PaymentsRepository::class, null, null) as PaymentsRepository
                val limitsRepository = scope.get(LimitsRepository::class, null, null) as LimitsRepository
                val networkMonitorRepository = scope.get(NetworkMonitorRepository::class, null, null) as NetworkMonitorRepository
                val configRepository = scope.get(ConfigRepository::class, null, null) as ConfigRepository
                val experimentsRepository = scope.get(ExperimentsRepository::class, null, null) as ExperimentsRepository
                val aiProfileRepository = scope.get(AiProfileRepository::class, null, null) as AiProfileRepository
                val blurHashImageLoader = scope.get(BlurHashImageLoader::class, null, null) as BlurHashImageLoader
                // ProcessViewModel receives 27 arguments: the ten values from args, the
                // Application, then the sixteen looked-up services. additionalResultsCheck is
                // fetched eighth but passed last.
                ProcessViewModel(processedUrls, prompt, selectedModel, magicItem, selectedRatesModifier, width, height, previewImage, mediaType,
                    userFlow, application, paymentsRepository, videoPreprocessor, draftsRepository, analyticsRepository, magicViewModel,
                    limitsRepository, magicItemUploader, userRepository, callHelpers, mediaFileStore, blurHashImageLoader,
                    networkMonitorRepository, configRepository, experimentsRepository, aiProfileRepository, additionalResultsCheck)
            }
            // Case 19 draws the keyboard-arrow-right vector icon with no description and no
            // modifier.
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1261356439, changed, -1,
                            "app.sampleapp.screen.settings.ComposableSingletons\$SettingsButtonKt.lambda\$-1261356439.<anonymous> (SettingsButton.kt:65)")
                    }
                    ImageIcon.vectorIcon(AppUtils.getKeyboardArrowRightIcon(), null, null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 20 emits the same arrow icon as case 19 under a different trace key.
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1021702452, changed, -1,
                            "app.sampleapp.screen.settings.ComposableSingletons\$SettingsButtonKt.lambda\$-1021702452.<anonymous> (SettingsButton.kt:113)")
                    }
                    ImageIcon.vectorIcon(AppUtils.getKeyboardArrowRightIcon(), null, null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 21 draws the ChatIcons icon on the bare Modifier; unlike case 13, no size is
            // applied.
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-472683546, changed, -1,
                            "app.sampleapp.screen.settings.ComposableSingletons\$SettingsPaywallDialogKt.lambda\$-472683546.<anonymous> (SettingsPaywallDialog.kt:140)")
                    }
                    ImageIcon.vectorIcon(ChatIcons.icon(), null, ModifierCompanion.instance, 0L, composer, 432, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 22 emits the same unsized ChatIcons icon as case 21 under its own trace key.
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(638622690, changed, -1,
                            "app.sampleapp.screen.settings.ComposableSingletons\$SettingsScreenKt.lambda\$638622690.<anonymous> (SettingsScreen.kt:279)")
                    }
                    ImageIcon.vectorIcon(ChatIcons.icon(), null, ModifierCompanion.instance, 0L, composer, 432, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 23 shows the logout string with the same call shape and styling as case 0.
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(569610646, changed, -1,
                            "app.sampleapp.screen.settings.ComposableSingletons\$SettingsScreenKt.lambda\$569610646.<anonymous> (SettingsScreen.kt:528)")
                    }
                    val text = StringResources.stringResource(app.valbeza.R.string.logout, composer, 0)
                    val weight = TextWeights.primaryWeight
                    ProgressIndicator.Text(text, null, 0L, TextUnits.sp(17), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        1597440, 0, 262062)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 24 draws the logout drawable through a painter, tinted with the palette's
            // content color.
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1262540212, changed, -1,
                            "app.sampleapp.screen.settings.ComposableSingletons\$WebSubscriptionButtonsKt.lambda\$-1262540212.<anonymous> (WebSubscriptionButtons.kt:136)")
                    }
                    ImageIcon.painterIcon(ImageHelper.painterResource(app.valbeza.R.drawable.ic_logout, composer, 0), null, null, ColorPalette.contentColor, composer,
                        3128, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 25 shows the continue string at 17 sp in the content color with the primary
            // weight.
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-421954864, changed, -1,
                            "app.sampleapp.screen.ai_profile.tutorial.ComposableSingletons\$AIProfileTutorialScreenKt.lambda\$-421954864.<anonymous> (AIProfileTutorialScreen.kt:167)")
                    }
                    OnboardingUi.styledText(StringResources.stringResource(app.valbeza.R.string.continue_text, composer, 0), null, ColorPalette.contentColor,
                        TextUnits.sp(17), 0L, TextWeights.primaryWeight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 26 shows the skip string at 15 sp. It is the only text branch here that passes
            // a modifier, padding(ModifierCompanion.instance, 16, 8), instead of null.
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1502791780, changed, -1,
                            "app.sampleapp.screen.ai_profile.tutorial.ComposableSingletons\$AIProfileTutorialScreenKt.lambda\$-1502791780.<anonymous> (AIProfileTutorialScreen.kt:190)")
                    }
                    val text = StringResources.stringResource(app.valbeza.R.string.skip, composer, 0)
                    val color = ColorPalette.contentColor
                    val fontSize = TextUnits.sp(15)
                    val weight = TextWeights.primaryWeight
                    OnboardingUi.styledText(text, PaddingModifiers.padding(ModifierCompanion.instance, 16, 8), color, fontSize, 0L, weight, null, 0, 0, 0,
                        null, 0L, composer, 1576368, 0, 8112)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 27 shows the upload-a-photo prompt with the same styling as case 25.
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1133211623, changed, -1,
                            "app.sampleapp.screen.ai_profile.tutorial.ComposableSingletons\$EnhanceTutorialScreenKt.lambda\$-1133211623.<anonymous> (EnhanceTutorialScreen.kt:168)")
                    }
                    OnboardingUi.styledText(StringResources.stringResource(app.valbeza.R.string.upload_a_photo_to_enchance, composer, 0), null, ColorPalette.contentColor,
                        TextUnits.sp(17), 0L, TextWeights.primaryWeight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 28 draws a drawable, referenced by numeric resource id, with ContentScale.Fit,
            // which scales it to fit its bounds while keeping its aspect ratio.
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1464511031, changed, -1,
                            "app.sampleapp.screen.flow.v1.tutorial.ComposableSingletons\$SelfieTutorialKt.lambda\$-1464511031.<anonymous> (SelfieTutorial.kt:66)")
                    }
                    Images.image(ImageHelper.painterResource(2131231204, composer, 0), null, null, null, ContentScale.Fit, 0.0f, null,
                        composer, 24632, 108)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // The else branch receives every index not listed above and expects a Composer,
                // like the UI branches.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1614643568, changed, -1,
                            "app.sampleapp.screen.flow.v1.tutorial.ComposableSingletons\$SelfieTutorialKt.lambda\$-1614643568.<anonymous> (SelfieTutorial.kt:86)")
                    }
                    val shape = RoundedShapes.rounded(16f)
                    // Clip is applied to the base Modifier first and size 220 is chained onto the
                    // clipped result. Modifier order matters, so swapping the two calls changes
                    // the chain.
                    val modifier: Modifier = SizeModifiers.size(ClipModifiers.clip(ModifierCompanion.instance, shape), 220)
                    // Uri.parse does not validate its input, so a mistyped asset name is not
                    // caught on this line.
                    val uri: Uri = Uri.parse("asset:///product_tutorial.mp4")
                    VideoPlayer(uri, 0, 0.0f, modifier, composer, 384, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
