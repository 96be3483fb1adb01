/*
 * Routes a single-argument call to one of many bound operations: the constructor stores a bound
 * receiver and an integer kind, and invoke casts both the argument and the receiver to the types
 * that kind expects before running that branch. Most branches update view-model state, record an
 * analytics event or launch a coroutine in the receiver's scope, and then return Unit. Kinds 2,
 * 13, 19 and 25 instead return the result of observeIsSaved for a cell's item id. Kind 11 builds
 * the activity's whole navigation graph, including two nested graphs, installs it, reports the
 * resulting route and starts two activity-scoped jobs. The kind given at construction must match
 * the receiver type, because a mismatch only shows up as a ClassCastException when invoke runs.
 */
package app.dashboard2

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.DialogFragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.navOptions
import app.deeplink.ActivityFlowLauncher
import app.ai.profile.PaywallFragment as AiProfileMainPaywallFragment
import app.ai.profile.PhotoSelectionFragment
import aiprofile.dialog.AiProfileFailedDialogFragment
import aiprofile.dialog.FullWidthComposeDialogFragment
import aiprofile.processing.AiProfileProcessFragment
import app.flow.ComposeViewFragment as AiProfileReadyComposeViewFragment
import app.aiprofile.viewmodel.PaywallFragment as AiProfilePaywallFragment
import app.aiprofile2.AIProfileFragment
import app.aiprofile2.AIProfilePickPhotoTutorialFragment
import app.aiprofile2.EnhanceTutorialScreenFragment
import app.analytics.events.BaseItem
import app.analytics.events.ContentItem
import app.analytics.events.Flag
import app.analytics.events.KeyValueItem
import app.analytics.events.MagicCategoryClicked
import app.analytics.events.OnboardingPaywallShownEvent
import app.analytics.events.OnboardingStepPresented
import app.analytics.events.OnboardingStepVisitedEvent
import app.analytics.events.Paywall2
import app.analytics.events.SelectedRateModifiers
import app.analytics.events.TemplateEditorStylePickerSelectedEvent
import app.analytics.events.VideoSlide
import app.analytics.events.ViewerType
import app.auth.ComposeScreenFragment as AuthComposeScreenFragment
import app.valbetor.ValbetorFragment
import app.capture.ComposeViewFragment as CaptureComposeViewFragment
import app.chat.ChatFragment
import app.chat.GenerationChatViewModel
import app.chat.share.AiChatShareFragment
import app.chat.share.AiChatShareViewModel
import dashboard.MagicCellItem
import app.dashboard.ProcessScreen
import app.dashboard3.DashboardFragment as DashboardFragment3
import app.dashboard3.DashboardViewModel as DashboardViewModel3
import app.data.flow.MagicComposeFragment
import app.data.flow.MagicDashboardViewModel
import app.debug.DebugFragment
import app.debug.DebugOverrideFragment
import app.debug.DebugViewModel
import app.di.ModuleDefinitions
import app.domain.entities.CommunityStyle
import app.facepicker.PaywallFragment as FacePickerPaywallFragment
import app.feature.screens.SelectedRatesModifier
import app.featurelist.ui.PaywallFragment as FeatureListPaywallFragment
import app.feed.CommunityFragment
import app.feed.FeedViewModel
import app.magic.cells.ComposeViewFragment
import app.valbeza.main.MainActivity
import app.valbeza.screens.SearchComposeFragment
import app.home.items.Header
import magic.detail.MagicDetailFragment
import app.multiresult.MultiresultScreen
import app.navigation.FeedDestination
import app.navigation2.NavArgumentsAction
import app.navigation2.NavDefaultsAction
import app.navigation2.NavGraphAction
import app.onboarding.OnboardingFragment
import app.onboarding.PaywallViewModel
import app.paywall.dialog.PopupUpgradePaywallFragment
import app.paywall.viewmodel.ComposeFragment
import app.paywall2.PaywallFragment as Paywall2Fragment
import app.paywall4.PaywallFragment as Paywall4Fragment
import app.paywall4.PaywallScreenFragment
import app.paywall4.PaywallSheetFragment
import app.profile.DashboardFragment as ProfileDashboardFragment
import app.profile.ManageAiProfiles
import app.profile.ProfileScreen
import app.review.ReviewDialogFragment
import app.rewards.DailyBonusDialog
import app.settings.SettingsFragment
import app.share.ShareItem
import app.textselection.TextSelectionAction
import app.textstyle.TextStyleFragment
import app.timer.TrimViewModel
import app.timer.VideoTrimFragment
import app.ui.CyleDexDialogFragment
import app.ui.compose.ComposeScreenFragment
import app.ui.compose.PaywallFragment
import app.ui.compose.PresetStoryboardScreenFragment as PresetStoryboardScreen
import app.detail.ui.DetailFragment
import app.ui.detail.PromocodeFragment
import app.ui.magic.MagicDetailViewModel
import app.ui.magic.MagicStateMachine
import app.ui.magic.PaywallFragment5
import app.ui.magic.PaywallFragment as CreateStyleFragment
import app.ui.magic.UploadIdle
import app.ui.picker.GenerationFragment
import app.viewer.LoadItemJob
import app.viewer.MagicViewModel
import app.viewer.ViewerFragment
import app.webview.WebViewFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import paging.ScopedSuspendLambda
import app.room.multiinstance.j_2
import androidx.room.ObserverWrapper

/**
 * Bound function reference shared by several screens and view models; [kind] selects which
 * referenced function [invoke] runs.
 */
class ReferenceDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Binds a TrimViewModel with kind 3, so invoke treats its argument as a List and launches that
     * branch's coroutine in the view model's scope. The name and signature strings are passed only
     * to the superclass. Invoke never reads them, so behaviour depends on kind and receiver alone.
     */
    constructor(viewModel: TrimViewModel) : this(1, viewModel, TrimViewModel::class.java, "updateIdentityParameters", "updateIdentityParameters(Ljava/util/List;)V", 0, 3)

    /**
     * Wraps an existing (Throwable) -> Unit handler as the receiver with kind 10. Invoking this
     * object simply forwards the throwable to that handler and returns Unit.
     */
    constructor(handler: (Throwable) -> Unit) : this(1, handler, Function1::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 10)

    /**
     * Binds a j_2 instance with kind 26. Invoke then expects a Set argument and passes it to each
     * wrapper copied from the values of the receiver's c, as traced in branch 26.
     */
    constructor(tracker: j_2) : this(1, tracker, j_2::class.java, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 26)

    /**
     * Binds a PaywallViewModel with kind 29. No branch matches 29, so these calls reach the final
     * else branch, which expects a BaseItem. Any other kind without its own branch also lands
     * there and fails the PaywallViewModel cast unless its receiver is one.
     */
    constructor(viewModel: PaywallViewModel) : this(1, viewModel, PaywallViewModel::class.java, "onOnboardingEventDispatch", "onOnboardingEventDispatch(Lapp/domain/entities/OnboardingItem;)V", 0, 29)

    /**
     * Dispatches on kind only. Both p and the bound receiver are cast to the types each branch
     * expects, so a wrong argument or receiver for the chosen kind throws ClassCastException
     * before any state changes. Every launch returns a Job that this method discards, so callers
     * receive Unit and cannot await or cancel the launched work through this object.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            // Kind 0 reports a category click using the header's title and category id. No
            // view-model state changes.
            0 -> {
                val header = p as Header
                val viewModel = receiver as DashboardViewModel
                viewModel.analyticsRepository.trackEvent(MagicCategoryClicked(header.title, header.categoryId))
                return Unit
            }
            // Kind 1 hands the cell to a ScopedSuspendLambda with selector 11, launched in
            // viewModelScope. The work is cancelled when the view model is cleared.
            1 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as DashboardViewModel
                viewModel.viewModelScope.launch(block = ScopedSuspendLambda(11, viewModel, cell) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            // Kind 2 returns whatever observeIsSaved yields for the cell's magicItem.itemId, typed
            // as Any? for the caller. Kinds 13, 19 and 25 follow the same pattern for other
            // receivers.
            2 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as DashboardViewModel
                return viewModel.savedBoardRepository.observeIsSaved(cell.magicItem.itemId)
            }
            // Kind 3 checks only that p is a List. Because of erasure, its element type is
            // unchecked here, so the list is passed on to the launched work as it stands.
            3 -> {
                val parameters = p as List<*>
                val viewModel = receiver as TrimViewModel
                viewModel.viewModelScope.launch(block = ScopedSuspendLambda(12, viewModel, parameters) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            // Kind 4 launches selector 15 with the ViewerType value in MagicViewModel's scope.
            4 -> {
                val index = p as ViewerType
                val viewModel = receiver as MagicViewModel
                viewModel.viewModelScope.launch(block = ScopedSuspendLambda(15, viewModel, index) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            // Kind 5 assigns the loading flag straight into isLoadingFlow on the calling thread,
            // with no coroutine. Kind 20 performs the same write.
            5 -> {
                val loading = p as Boolean
                val viewModel = receiver as MagicViewModel
                viewModel.isLoadingFlow.value = loading
                return Unit
            }
            // Kind 6 only tracks the share error, while kind 7 passes an error to onShareError.
            // The two are separate branches, and neither calls the other.
            6 -> {
                val error = p as Throwable
                val viewModel = receiver as MagicViewModel
                viewModel.trackShareError(error)
                return Unit
            }
            7 -> {
                val error = p as Throwable
                val viewModel = receiver as MagicViewModel
                viewModel.onShareError(error)
                return Unit
            }
            // Kind 8 hands the error to GenerationChatViewModel.reportError and returns Unit.
            8 -> {
                val error = p as Throwable
                val viewModel = receiver as GenerationChatViewModel
                viewModel.reportError(error)
                return Unit
            }
            // Kind 9 writes the toggle directly to isWatermarkEnabled.value, and nothing else is
            // updated.
            9 -> {
                val enabled = p as Boolean
                val viewModel = receiver as AiChatShareViewModel
                viewModel.isWatermarkEnabled.value = enabled
                return Unit
            }
            // Kind 10 casts to a function type, which at runtime is checked only as Function1. The
            // handler's parameter type is not verified here, so a mismatch would fail only inside
            // the handler's own body.
            10 -> {
                val error = p as Throwable
                val handler = receiver as (Throwable) -> Unit
                handler(error)
                return Unit
            }
            // Kind 11 treats p as the onboarding flag. Profiling phases bracket the setup:
            // activity_create ends and nav_ready begins before any destination is built, and
            // nav_ready ends only after setGraph and the route report. The nav_ready phase
            // therefore covers building and installing the whole graph.
            11 -> {
                val onboarding = p as Boolean
                val activity = receiver as MainActivity
                activity.tracker.endPhase("activity_create")
                activity.tracker.beginPhase("nav_ready")
                val navController = activity.navController
                val controller = activity.navController
                val startRoute: String
                // True starts on MainOnboarding and false starts on Main. Both routes are
                // registered further down, so either choice names a destination in this graph.
                if (onboarding) {
                    startRoute = FeedDestination.MainOnboarding.route
                } else {
                    startRoute = FeedDestination.Main.route
                }
                // This is the root graph builder, and its own route is null, while the nested
                // graphs below pass a route. Every destination here takes its navigator from this
                // provider, so FragmentNavigator and DialogFragmentNavigator must be registered on
                // the controller's provider or getNavigator fails.
                val graph = NavGraphBuilder(controller.navigatorProvider, startRoute, null)
                val mainRoute = FeedDestination.Main.route
                val provider = graph.provider
                // The Main destination shows MagicComposeFragment. Its deep-link pattern carries
                // tags and subtags as query placeholders, and the argument calls that follow
                // configure those same two names. Values from a matching link therefore arrive in
                // the fragment's arguments.
                val main = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), mainRoute, MagicComposeFragment::class)
                main.deepLink("valbeza://select_segment?tags={tags}&subtags={subtags}")
                // Arguments are matched to route and deep-link placeholders by name, not by
                // position, so the order of these argument calls does not matter.
                main.argument("tags", ModuleDefinitions(28))
                main.argument("subtags", NavArgumentsAction(0))
                navOptions { NavArgumentsAction(12)(this) }
                // graph.destination builds the destination at once and adds it, so every deepLink
                // and argument call must come before it. Later calls on main would not reach the
                // graph.
                graph.destination(main)
                val communityRoute = FeedDestination.Community.route
                // Community has no arguments, so its builder is created and added in one step.
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), communityRoute, CommunityFragment::class))
                // All five picker parameters are query placeholders, so a navigation string may
                // omit some or all of them. For example, the picker route plus ?template_id=7
                // fills template_id and leaves the others to whatever their argument settings
                // provide.
                val pickerRoute = FeedDestination.Picker.route.plus("?data={data}&template_id={template_id}&selected_picker_type={selected_picker_type}&from_feed={from_feed}&user_flow={user_flow}")
                val picker = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), pickerRoute, GenerationFragment::class)
                picker.argument("template_id", NavArgumentsAction(24))
                picker.argument("data", NavDefaultsAction(6))
                picker.argument("from_feed", NavDefaultsAction(18))
                picker.argument("user_flow", NavGraphAction(0))
                picker.argument("selected_picker_type", NavGraphAction(6))
                navOptions { NavGraphAction(7)(this) }
                graph.destination(picker)
                // A path placeholder must be filled when navigating. The Webview route followed by
                // /abc gives uri_key the value abc, while the bare Webview route does not match
                // this destination.
                val webviewRoute = FeedDestination.Webview.route.plus("/{uri_key}")
                val webview = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), webviewRoute, WebViewFragment::class)
                webview.argument("uri_key", NavGraphAction(8))
                graph.destination(webview)
                // This follows the same single-path-argument pattern: MagicDetailFragment receives
                // the item id as magic_item_id.
                val failedProcessingRoute = FeedDestination.FailedProcessing.route.plus("/{magic_item_id}")
                val failedProcessing = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), failedProcessingRoute, MagicDetailFragment::class)
                failedProcessing.argument("magic_item_id", NavArgumentsAction(9))
                graph.destination(failedProcessing)
                // Three path segments are matched by position. A value containing a slash, such as
                // an unencoded content URI in uri, would split into extra segments and fail to
                // match, so such values need encoding before the route string is built.
                val twoPhotoPreviewRoute = FeedDestination.TwoPhotoPreviewScreen.route.plus("/{magic_item_id}/{uri}/{user_flow}")
                val twoPhotoPreview = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), twoPhotoPreviewRoute, Paywall2Fragment::class)
                twoPhotoPreview.argument("magic_item_id", NavArgumentsAction(20))
                twoPhotoPreview.argument("uri", NavDefaultsAction(1))
                twoPhotoPreview.argument("user_flow", NavDefaultsAction(12))
                graph.destination(twoPhotoPreview)
                // CreateDailyShots passes only a required magic_item_id to
                // AiProfilePaywallFragment.
                val createDailyShotsRoute = FeedDestination.CreateDailyShots.route.plus("/{magic_item_id}")
                val createDailyShots = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), createDailyShotsRoute, AiProfilePaywallFragment::class)
                createDailyShots.argument("magic_item_id", NavDefaultsAction(23))
                graph.destination(createDailyShots)
                val createValbetorRoute = FeedDestination.CreateValbetor.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), createValbetorRoute, ValbetorFragment::class))
                // Four path segments are all required, in this order: magic_item_id, uri,
                // user_flow and person_id.
                val photoPreviewRoute = FeedDestination.PhotoPreviewScreen.route.plus("/{magic_item_id}/{uri}/{user_flow}/{person_id}")
                val photoPreview = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), photoPreviewRoute, ComposeFragment::class)
                photoPreview.argument("magic_item_id", NavGraphAction(4))
                photoPreview.argument("uri", NavGraphAction(9))
                photoPreview.argument("user_flow", NavGraphAction(10))
                photoPreview.argument("person_id", NavGraphAction(11))
                graph.destination(photoPreview)
                // This route mixes required path segments (magic_item, uri and user_flow) with an
                // optional from_feed query parameter placed after the question mark.
                val videoTrimRoute = FeedDestination.VideoTrimScreen.route.plus("/{magic_item}/{uri}/{user_flow}?from_feed={from_feed}")
                val videoTrim = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), videoTrimRoute, VideoTrimFragment::class)
                videoTrim.argument("magic_item", ModuleDefinitions(29))
                videoTrim.argument("uri", NavArgumentsAction(1))
                videoTrim.argument("from_feed", NavArgumentsAction(2))
                videoTrim.argument("user_flow", NavArgumentsAction(3))
                graph.destination(videoTrim)
                val inviterRoute = FeedDestination.Inviter.route.plus("/{inviter_data}")
                val inviter = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), inviterRoute, CyleDexDialogFragment::class)
                inviter.argument("inviter_data", NavArgumentsAction(4))
                graph.destination(inviter)
                // ProcessScreen receives one path segment named args. The AI-profile processing
                // destination further down uses the same name, but each destination keeps its own
                // argument set.
                val processRoute = FeedDestination.ProcessScreen.route.plus("/{args}")
                val process = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), processRoute, ProcessScreen::class)
                process.argument("args", NavArgumentsAction(5))
                graph.destination(process)
                val magicFullScreenRoute = FeedDestination.MagicFullScreen.route.plus("/{category_id}")
                val magicFullScreen = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), magicFullScreenRoute, ComposeViewFragment::class)
                magicFullScreen.argument("category_id", NavArgumentsAction(6))
                graph.destination(magicFullScreen)
                // This is the route chosen as the start destination when the onboarding flag is
                // true.
                val mainOnboardingRoute = FeedDestination.MainOnboarding.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), mainOnboardingRoute, OnboardingFragment::class))
                // ShareSave and Viewer below share the same path-plus-query shape with response
                // and additional_result. Their base routes differ, so each pattern matches only
                // its own screen.
                val shareSaveRoute = FeedDestination.ShareSave.route.plus("/{response}?additional_result={additional_result}")
                val shareSave = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), shareSaveRoute, DetailFragment::class)
                shareSave.argument("response", NavArgumentsAction(7))
                shareSave.argument("additional_result", NavArgumentsAction(8))
                graph.destination(shareSave)
                val viewerRoute = FeedDestination.Viewer.route.plus("/{response}?additional_result={additional_result}")
                val viewer = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), viewerRoute, ViewerFragment::class)
                viewer.argument("response", NavArgumentsAction(10))
                viewer.argument("additional_result", NavArgumentsAction(11))
                graph.destination(viewer)
                // Four path segments are used here. chat_args is declared last although it is the
                // first segment, which works because matching is by name.
                val aiChatShareRoute = FeedDestination.AiChatShareScreen.route.plus("/{chat_args}/{message_content}/{message_id}/{selected_result_index}")
                val aiChatShare = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), aiChatShareRoute, AiChatShareFragment::class)
                aiChatShare.argument("message_content", NavArgumentsAction(13))
                aiChatShare.argument("message_id", NavArgumentsAction(14))
                aiChatShare.argument("selected_result_index", NavArgumentsAction(15))
                aiChatShare.argument("chat_args", NavArgumentsAction(16))
                graph.destination(aiChatShare)
                // showed_as_menu_item has no placeholder in this route, so it can only come from
                // its argument settings or from arguments supplied outside the route.
                // AiChatMenuScreen below opens the same ChatFragment through a route without
                // chat_args.
                val aiChatRoute = FeedDestination.AiChatScreen.route.plus("?user_flow={user_flow}&chat_args={chat_args}")
                val aiChat = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), aiChatRoute, ChatFragment::class)
                aiChat.argument("showed_as_menu_item", NavArgumentsAction(17))
                aiChat.argument("chat_args", NavArgumentsAction(18))
                aiChat.argument("user_flow", NavArgumentsAction(19))
                graph.destination(aiChat)
                val aiChatMenuRoute = FeedDestination.AiChatMenuScreen.route
                val aiChatMenu = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), aiChatMenuRoute, ChatFragment::class)
                aiChatMenu.argument("showed_as_menu_item", NavArgumentsAction(21))
                aiChatMenu.argument("user_flow", NavArgumentsAction(22))
                graph.destination(aiChatMenu)
                val promocodeRoute = FeedDestination.PromocodeScreen.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), promocodeRoute, PromocodeFragment::class))
                val settingsRoute = FeedDestination.Settings.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), settingsRoute, SettingsFragment::class))
                // auth_flow is a required path segment for the email login screen.
                val emailLoginRoute = FeedDestination.EmailLogin.route.plus("/{auth_flow}")
                val emailLogin = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), emailLoginRoute, AuthComposeScreenFragment::class)
                emailLogin.argument("auth_flow", NavArgumentsAction(23))
                graph.destination(emailLogin)
                // Gift and NewGift are two argument-less routes that open two different paywall
                // fragments.
                val giftRoute = FeedDestination.Gift.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), giftRoute, PaywallSheetFragment::class))
                val newGiftRoute = FeedDestination.NewGift.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), newGiftRoute, PaywallScreenFragment::class))
                // trigger is a required path segment and from_feed is an optional query parameter.
                // PaywallDialog below reuses both names and adds upgrade_from_product.
                val paywallRoute = FeedDestination.Paywall.route.plus("/{trigger}?from_feed={from_feed}")
                val paywall = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), paywallRoute, Paywall4Fragment::class)
                paywall.argument("trigger", NavArgumentsAction(25))
                paywall.argument("from_feed", NavArgumentsAction(26))
                navOptions { NavArgumentsAction(27)(this) }
                graph.destination(paywall)
                // From here the builders use DialogFragmentNavigator. These destinations are shown
                // as dialogs over the current screen instead of replacing it in the fragment
                // container.
                val reviewDialogRoute = FeedDestination.ReviewDialog.route.plus("/{trigger_key}")
                val reviewDialog = DialogFragmentNavigatorDestinationBuilder(provider.getNavigator(DialogFragmentNavigator::class.java), reviewDialogRoute, ReviewDialogFragment::class)
                reviewDialog.argument("trigger_key", NavArgumentsAction(28))
                graph.destination(reviewDialog)
                // The placeholder name is long, and it must match the argument name exactly,
                // character for character, or the path value is not delivered.
                val aiProfileFailedRoute = FeedDestination.AiProfileFailedDialog.route.plus("/{AIProfileTrainedDialogFragment_ai_profile_price}")
                val aiProfileFailed = DialogFragmentNavigatorDestinationBuilder(provider.getNavigator(DialogFragmentNavigator::class.java), aiProfileFailedRoute, AiProfileFailedDialogFragment::class)
                aiProfileFailed.argument("AIProfileTrainedDialogFragment_ai_profile_price", NavArgumentsAction(29))
                graph.destination(aiProfileFailed)
                val aiProfileTrainedRoute = FeedDestination.AiProfileTrainedDialog.route
                graph.destination(DialogFragmentNavigatorDestinationBuilder(provider.getNavigator(DialogFragmentNavigator::class.java), aiProfileTrainedRoute, FullWidthComposeDialogFragment::class))
                val dailyBonusRoute = FeedDestination.DailyBonus.route
                graph.destination(DialogFragmentNavigatorDestinationBuilder(provider.getNavigator(DialogFragmentNavigator::class.java), dailyBonusRoute, DailyBonusDialog::class))
                // person_id is a required path segment for the AI-profile ready screen.
                val aiProfileReadyRoute = FeedDestination.AiProfileReadyFullscreen.route.plus("/{person_id}")
                val aiProfileReady = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), aiProfileReadyRoute, AiProfileReadyComposeViewFragment::class)
                aiProfileReady.argument("person_id", NavDefaultsAction(0))
                graph.destination(aiProfileReady)
                // This dialog route has two required path segments followed by one optional query
                // parameter.
                val paywallDialogRoute = FeedDestination.PaywallDialog.route.plus("/{trigger}/{upgrade_from_product}?from_feed={from_feed}")
                val paywallDialog = DialogFragmentNavigatorDestinationBuilder(provider.getNavigator(DialogFragmentNavigator::class.java), paywallDialogRoute, PopupUpgradePaywallFragment::class)
                paywallDialog.argument("trigger", NavDefaultsAction(2))
                paywallDialog.argument("upgrade_from_product", NavDefaultsAction(3))
                paywallDialog.argument("from_feed", NavDefaultsAction(4))
                navOptions { NavDefaultsAction(5)(this) }
                graph.destination(paywallDialog)
                val multiresultRoute = FeedDestination.Multiresult.route.plus("/{response}")
                val multiresult = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), multiresultRoute, MultiresultScreen::class)
                multiresult.argument("response", NavDefaultsAction(7))
                graph.destination(multiresult)
                // CameraScreen uses the same CaptureComposeViewFragment class that the AI-profile
                // graph registers under AiProfileCameraScreen.
                val cameraRoute = FeedDestination.CameraScreen.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), cameraRoute, CaptureComposeViewFragment::class))
                val profileRoute = FeedDestination.Profile.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), profileRoute, ProfileScreen::class))
                val manageAiProfilesRoute = FeedDestination.ManageAiProfiles.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), manageAiProfilesRoute, ManageAiProfiles::class))
                val editProfileRoute = FeedDestination.EditProfile.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), editProfileRoute, ProfileDashboardFragment::class))
                val debugPanelRoute = FeedDestination.DebugPanel.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), debugPanelRoute, DebugFragment::class))
                val experimentsRoute = FeedDestination.Experiments.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), experimentsRoute, DebugOverrideFragment::class))
                // processingDestination is held in a variable because its route is used twice.
                // Here it carries a /{args} segment in the root graph, and later it appears bare
                // inside the AI-profile graph. The two route strings differ, so both destinations
                // can coexist.
                val processingDestination = FeedDestination.AiProfileProcessingScreen
                val processingRoute = processingDestination.route.plus("/{args}")
                val processing = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), processingRoute, AiProfileProcessFragment::class)
                processing.argument("args", NavDefaultsAction(8))
                graph.destination(processing)
                val searchRoute = FeedDestination.Search.route
                graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), searchRoute, SearchComposeFragment::class))
                val dailyShotsRoute = FeedDestination.DailyShots.route
                val dailyShots = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), dailyShotsRoute, DashboardFragment3::class)
                // DailyShots declares tags and is_menu_item even though neither has a placeholder
                // in its route.
                dailyShots.argument("tags", NavDefaultsAction(9))
                dailyShots.argument("is_menu_item", NavDefaultsAction(10))
                graph.destination(dailyShots)
                val dashboardItemsRoute = FeedDestination.DashboardItems.route.plus("/{tags}?subtags={subtags}")
                // DashboardFragment resolves from this file's own package without an import.
                // Moving this file to another package would require adding one.
                val dashboardItems = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), dashboardItemsRoute, DashboardFragment::class)
                // A matching deep link fills tags and subtags from the link's query. Inside the
                // app, the route instead takes tags as a path segment and subtags as an optional
                // query.
                dashboardItems.deepLink("valbeza://dashboard_items_screen?tags={tags}&subtags={subtags}")
                dashboardItems.argument("tags", NavDefaultsAction(11))
                dashboardItems.argument("subtags", NavDefaultsAction(13))
                dashboardItems.argument("is_menu_item", NavDefaultsAction(14))
                graph.destination(dashboardItems)
                // FeatureListBottomNav and FeatureList open the same fragment class. Each declares
                // showed_as_menu_item through a different action object.
                val featureListBottomNavRoute = FeedDestination.FeatureListBottomNav.route
                val featureListBottomNav = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), featureListBottomNavRoute, FeatureListPaywallFragment::class)
                featureListBottomNav.argument("showed_as_menu_item", NavDefaultsAction(15))
                graph.destination(featureListBottomNav)
                val featureListRoute = FeedDestination.FeatureList.route
                val featureList = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), featureListRoute, FeatureListPaywallFragment::class)
                featureList.argument("showed_as_menu_item", NavDefaultsAction(16))
                graph.destination(featureList)
                // Both facePicker arguments are required path segments.
                val facePickerRoute = FeedDestination.FacePickerScreen.route.plus("/{magic_item}/{user_flow}")
                val facePicker = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), facePickerRoute, FacePickerPaywallFragment::class)
                facePicker.argument("magic_item", NavDefaultsAction(17))
                facePicker.argument("user_flow", NavDefaultsAction(19))
                graph.destination(facePicker)
                // This starts the storyboard nested graph. Its own route is the AdsBuilder route
                // with a user_flow segment, and its start route is the PresetStoryboardScreen base
                // route.
                val storyboardDestination = FeedDestination.PresetStoryboardScreen
                val storyboardStartRoute = storyboardDestination.route
                val adsBuilderRoute = FeedDestination.AdsBuilder.route.plus("/{user_flow}")
                // The nested builder shares the root's navigator provider, so its screens use the
                // same fragment navigator as the root destinations.
                val storyboardGraph = NavGraphBuilder(provider, storyboardStartRoute, adsBuilderRoute)
                val presetStoryboardRoute = storyboardDestination.route.plus("/{user_flow}")
                val storyboardProvider = storyboardGraph.provider
                val presetStoryboard = FragmentNavigatorDestinationBuilder(storyboardProvider.getNavigator(FragmentNavigator::class.java), presetStoryboardRoute, PresetStoryboardScreen::class)
                presetStoryboard.argument("user_flow", NavDefaultsAction(20))
                storyboardGraph.destination(presetStoryboard)
                val storyboardGenerationRoute = FeedDestination.StoryboardGenerationScreen.route
                storyboardGraph.destination(FragmentNavigatorDestinationBuilder(storyboardProvider.getNavigator(FragmentNavigator::class.java), storyboardGenerationRoute, ComposeScreenFragment::class))
                val finalizingStoryboardRoute = FeedDestination.FinalizingStoryboardGenerationScreen.route
                storyboardGraph.destination(FragmentNavigatorDestinationBuilder(storyboardProvider.getNavigator(FragmentNavigator::class.java), finalizingStoryboardRoute, PaywallFragment::class))
                // destination() builds the nested graph at this point, so all three storyboard
                // screens must be added to storyboardGraph before this call. Anything added to it
                // afterwards would be left out.
                graph.destination(storyboardGraph)
                // The AI-profile nested graph is built the same way. Its route is AiProfile plus a
                // magic_item segment, its start route is the AiProfileTutorial base route, and
                // nine screens are added to it before it is attached.
                val tutorialDestination = FeedDestination.AiProfileTutorial
                val tutorialStartRoute = tutorialDestination.route
                val aiProfileRoute = FeedDestination.AiProfile.route.plus("/{magic_item}")
                val aiProfileGraph = NavGraphBuilder(provider, tutorialStartRoute, aiProfileRoute)
                // The tutorial screen opens AIProfileFragment with three required path segments.
                val tutorialRoute = tutorialDestination.route.plus("/{magic_item}/{user_flow}/{from_onboarding}")
                val aiProfileProvider = aiProfileGraph.provider
                val tutorial = FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), tutorialRoute, AIProfileFragment::class)
                tutorial.argument("magic_item", NavDefaultsAction(21))
                tutorial.argument("user_flow", NavDefaultsAction(22))
                tutorial.argument("from_onboarding", NavDefaultsAction(24))
                aiProfileGraph.destination(tutorial)
                val enhanceTutorialRoute = FeedDestination.EnhanceTutorialScreen.route
                aiProfileGraph.destination(FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), enhanceTutorialRoute, EnhanceTutorialScreenFragment::class))
                val pickPhotoRoute = FeedDestination.AiProfilePickPhoto.route
                aiProfileGraph.destination(FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), pickPhotoRoute, AIProfilePickPhotoTutorialFragment::class))
                val aiProfileCameraRoute = FeedDestination.AiProfileCameraScreen.route
                aiProfileGraph.destination(FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), aiProfileCameraRoute, CaptureComposeViewFragment::class))
                // Six optional query parameters are declared, and two deep links also lead here.
                // The bare link matches with no values. The style_id form copies its query value
                // into base_api, so style_id=42 gives base_api the text 42, parsed by that
                // argument's settings.
                val createStyleRoute = FeedDestination.CreateStyleScreen.route.plus("?user_flow={user_flow}&magic_item={magic_item}&image_uri={image_uri}&custom_prompt={custom_prompt}&base_api={base_api}&person_id={person_id}")
                val createStyle = FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), createStyleRoute, CreateStyleFragment::class)
                createStyle.deepLink("valbeza://custom_style")
                createStyle.deepLink("valbeza://custom_style?style_id={base_api}")
                createStyle.argument("user_flow", NavDefaultsAction(25))
                createStyle.argument("magic_item", NavDefaultsAction(26))
                createStyle.argument("image_uri", NavDefaultsAction(27))
                createStyle.argument("custom_prompt", NavDefaultsAction(28))
                createStyle.argument("base_api", NavDefaultsAction(29))
                // person_id is configured by a different action class from the other five
                // arguments. Only its name links it to the placeholder.
                createStyle.argument("person_id", NavGraphAction(1))
                aiProfileGraph.destination(createStyle)
                // magic_item is required, while custom_prompt and user_flow are optional query
                // parameters.
                val textStyleRoute = FeedDestination.TextStyleScreen.route.plus("/{magic_item}?custom_prompt={custom_prompt}&user_flow={user_flow}")
                val textStyle = FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), textStyleRoute, TextStyleFragment::class)
                textStyle.argument("magic_item", NavGraphAction(2))
                textStyle.argument("custom_prompt", NavGraphAction(3))
                textStyle.argument("user_flow", NavGraphAction(5))
                aiProfileGraph.destination(textStyle)
                // This is the bare processing route inside the nested graph. The root graph's
                // processing destination is the one that carries the args segment.
                val nestedProcessingRoute = processingDestination.route
                aiProfileGraph.destination(FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), nestedProcessingRoute, AiProfileProcessFragment::class))
                val photoSelectionRoute = FeedDestination.AiProfilePhotoSelection.route
                aiProfileGraph.destination(FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), photoSelectionRoute, PhotoSelectionFragment::class))
                val mainPhotoSelectionRoute = FeedDestination.AiProfileMainPhotoSelection.route
                aiProfileGraph.destination(FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), mainPhotoSelectionRoute, AiProfileMainPaywallFragment::class))
                // Attaching builds the AI-profile graph. It is the last destination added, so
                // after this the root graph is complete.
                graph.destination(aiProfileGraph)
                // build() produces the root graph with the start route chosen from the onboarding
                // flag, and setGraph installs it with null start arguments. The current
                // destination is read only after this, because a controller with no graph has
                // none.
                val navGraph = graph.build()
                navController.setGraph(navGraph, null)
                val tracker = activity.tracker
                val currentDestination = activity.navController.currentDestination
                val currentRoute = currentDestination?.route
                val analytics = tracker.analytics
                // Records a consent flag for navigation readiness and sets current_route as a user
                // property. If there is no current destination, or it has no route, the string
                // none is reported.
                analytics.setConsent("navigation_graph_initialized", true)
                analytics.setUserProperties(KeyValueItem("current_route", currentRoute ?: "none"))
                activity.tracker.endPhase("nav_ready")
                // Two activity-scoped jobs start only after the graph is installed and the
                // nav_ready phase has ended. lifecycleScope cancels them when the activity is
                // destroyed.
                activity.lifecycleScope.launch(block = ActivityFlowLauncher(activity, null, 13))
                activity.lifecycleScope.launch(block = ActivityFlowLauncher(activity, null, 14))
                return Unit
            }
            // Kind 12 writes the tab index directly to tabIndex, with no bounds check here.
            12 -> {
                val index = p as Int
                val viewModel = receiver as FeedViewModel
                viewModel.tabIndex.value = index
                return Unit
            }
            // Kind 13 returns the observeIsSaved result from FeedViewModel's savedBoardRepository
            // for the cell's item id.
            13 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as FeedViewModel
                return viewModel.savedBoardRepository.observeIsSaved(cell.magicItem.itemId)
            }
            // Kind 14 launches selector 26 for the cell in FeedViewModel's scope.
            14 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as FeedViewModel
                viewModel.viewModelScope.launch(block = ScopedSuspendLambda(26, viewModel, cell) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            // Kinds 15, 16 and 17 each store one MagicDetailViewModel edit and then set
            // uploadState to UploadIdle. Any change to the prompt, style or rate therefore leaves
            // the upload state idle. Kind 15 records no analytics.
            15 -> {
                val prompt = p as String
                val viewModel = receiver as MagicDetailViewModel
                viewModel.promptState.value = prompt
                viewModel.uploadState.value = UploadIdle
                return Unit
            }
            // The chosen style is stored first, then the picker selection is tracked with the
            // style's title and id, and then the upload state is reset.
            16 -> {
                val style = p as CommunityStyle
                val viewModel = receiver as MagicDetailViewModel
                viewModel.selectedStyle.value = style
                val analytics = viewModel.analyticsRepository
                val id = style.id
                val title = style.title
                analytics.trackEvent(TemplateEditorStylePickerSelectedEvent(title, id))
                viewModel.uploadState.value = UploadIdle
                return Unit
            }
            // Kind 17 follows the same store-then-reset order as kinds 15 and 16.
            17 -> {
                val selected = p as SelectedRatesModifier
                val viewModel = receiver as MagicDetailViewModel
                viewModel.selectedRate.value = selected
                // Only the quality and duration fields of the selection are tracked, after the
                // selection itself has been stored.
                viewModel.analyticsRepository.trackEvent(SelectedRateModifiers(selected.quality, selected.duration))
                viewModel.uploadState.value = UploadIdle
                return Unit
            }
            // Kind 18 passes the cell to a MagicStateMachine with selector 3, run in
            // MagicDashboardViewModel's scope. The null third argument is passed as it stands.
            18 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as MagicDashboardViewModel
                viewModel.viewModelScope.launch(block = MagicStateMachine(viewModel, cell, null, 3) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            // Kind 19 reads saved state through savedCellsInteractor, while kinds 2, 13 and 25 use
            // a savedBoardRepository.
            19 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as MagicDashboardViewModel
                return viewModel.savedCellsInteractor.observeIsSaved(cell.magicItem.itemId)
            }
            // Kind 20 performs the same direct write to isLoadingFlow as kind 5.
            20 -> {
                val loading = p as Boolean
                val viewModel = receiver as MagicViewModel
                viewModel.isLoadingFlow.value = loading
                return Unit
            }
            // Kind 21 builds a LoadItemJob with selector 0 inside the launched coroutine and calls
            // run() there, so run belongs to viewModelScope's job.
            21 -> {
                val shareItem = p as ShareItem
                val viewModel = receiver as MagicViewModel
                viewModel.viewModelScope.launch { LoadItemJob(0, viewModel, shareItem).run() }
                return Unit
            }
            // Kind 22 does the same as kind 7 and forwards the error to onShareError.
            22 -> {
                val error = p as Throwable
                val viewModel = receiver as MagicViewModel
                viewModel.onShareError(error)
                return Unit
            }
            // Kinds 23 to 25 mirror kinds 0 to 2 for DashboardViewModel3. The difference is that
            // kind 24 uses a MagicStateMachine with selector 14 instead of a ScopedSuspendLambda.
            23 -> {
                val header = p as Header
                val viewModel = receiver as DashboardViewModel3
                viewModel.analyticsRepository.trackEvent(MagicCategoryClicked(header.title, header.categoryId))
                return Unit
            }
            // Kind 24 launches the state machine for the cell in DashboardViewModel3's scope and
            // returns Unit at once.
            24 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as DashboardViewModel3
                viewModel.viewModelScope.launch(block = MagicStateMachine(viewModel, cell, null, 14) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            // Kind 25 returns the observeIsSaved result for the cell's item id from
            // DashboardViewModel3's repository.
            25 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as DashboardViewModel3
                return viewModel.savedBoardRepository.observeIsSaved(cell.magicItem.itemId)
            }
            // Kind 26 copies the values of c into a list while d is held, and d is released in
            // finally even if the copy throws. Notifying from the copy means observer calls run
            // without the lock and are unaffected by changes to c during the loop. An empty c
            // notifies nobody, and an empty set is still delivered to each copied observer.
            26 -> {
                // This checks only that p is a Set. Element types are not verified, and the later
                // cast to Set<Int> is unchecked.
                p as Set<*>
                val tracker = receiver as j_2
                val lock = tracker.d
                lock.lock()
                val observers = try {
                    tracker.c.values.toList()
                } finally {
                    lock.unlock()
                }
                // Each copied value must be an ObserverWrapper. If one is not, the cast throws and
                // the observers after it in the list are not notified.
                val iterator = observers.iterator()
                while (iterator.hasNext()) {
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
                    (iterator.next() as ObserverWrapper).notifyByTableIds(p as Set<Int>)
                }
                return Unit
            }
            // Kind 27 launches a TextSelectionAction with selector 2 that carries the boolean. It
            // is passed to launch without a separate cast to the suspend type.
            27 -> {
                val enabled = p as Boolean
                val viewModel = receiver as DebugViewModel
                viewModel.viewModelScope.launch(block = TextSelectionAction(2, viewModel, null, enabled))
                return Unit
            }
            // Kind 28 hands the Flag to a MagicStateMachine with selector 16 in DebugViewModel's
            // scope.
            28 -> {
                val subscription = p as Flag
                val viewModel = receiver as DebugViewModel
                viewModel.viewModelScope.launch(block = MagicStateMachine(viewModel, subscription, null, 16) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            else -> {
                // Kind 29, and any kind without its own branch, comes here, and the item type
                // decides the event. ContentItem is checked first and reports its id and action.
                // VideoSlide reports the selectedPage value read at call time, not anything from
                // the slide. Paywall2 reports the shared instance event, and any other BaseItem
                // throws NoWhenBranchMatchedException without sending an event.
                val item = p as BaseItem
                val viewModel = receiver as PaywallViewModel
                val analytics = viewModel.analyticsRepository
                if (item is ContentItem) {
                    analytics.trackEvent(OnboardingStepPresented(item.id, item.action))
                } else if (item is VideoSlide) {
                    analytics.trackEvent(OnboardingStepVisitedEvent(viewModel.selectedPage.value))
                } else {
                    if (item !is Paywall2) {
                        throw NoWhenBranchMatchedException()
                    }
                    analytics.trackEvent(OnboardingPaywallShownEvent.instance)
                }
                return Unit
            }
        }
    }
}
