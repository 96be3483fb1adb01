package app.valbeza.main

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.e1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.d1_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.analytics.events.EmailEvent
import app.analytics.events.ProfileClickedEvent
import app.analytics.events.SearchMenuItemTappedEvent
import app.domain.repositories.AnalyticsRepository
import app.valbeza.R
import app.valbeza.component.ComposableMenuItem
import com.facebook.applinks.AppLinkData
import com.google.android.play.core.appupdate.AppUpdateManager
import compose.ComposeNodeCreator
import app.chat.components.isDebug
import dashboard.CommunityEvent
import app.dashboard.events.DailyBonusClosedEvent
import dashboard.DailyBonusEvent
import app.dashboard.events.DashboardEvent
import dashboard.NoOpEvent
import dashboard.NotificationPermissionRequested
import dashboard.PaywallEvent
import app.dashboard.events.ShowAiProfileReady
import dashboard.ShowAiProfileReadyEvent
import app.dashboard.events.ShowPaywall
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lambdas.LazyFactory
import app.deeplink.AppStartupViewModel
import app.deeplink.AppUpdateResultHandler
import mainscreen.EventNavigationAction
import app.deeplink.GraphInitializer
import app.deeplink.InstallStateListener
import app.deeplink.MainActivityCallbacks
import mainscreen.MainActivityCoroutine
import app.deeplink.MainActivityProvider
import mainscreen.MainViewModelTask
import mainscreen.ReadyPredicate
import mapping.ItemMapper
import navigation.FeedDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import permissions.Settings2
import routing.Router
import setup.NavigationSetupTask
import app.startup.AppStartupTracker
import app.interop.StateHelper
import app.composables.ToolbarHost
import hc.UiUtils
import unnamed.ActivityContextHolder
import util.ActivityUtils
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
import app.aiprofile.ready.ComposeViewFragment as AiProfileReadyComposeViewFragment
import app.aiprofile.viewmodel.PaywallFragment as AiProfilePaywallFragment
import app.aiprofile2.AIProfileFragment
import app.aiprofile2.AIProfilePickPhotoTutorialFragment
import app.aiprofile2.EnhanceTutorialScreenFragment
import app.auth.ComposeScreenFragment as AuthComposeScreenFragment
import app.valbetor.ValbetorFragment
import app.capture.ComposeViewFragment as CaptureComposeViewFragment
import app.chat.ChatFragment
import app.chat.share.AiChatShareFragment
import app.dashboard.ProcessScreen
import app.dashboard2.DashboardFragment2
import app.dashboard3.DashboardFragment as DashboardFragment3
import app.data.flow.MagicComposeFragment
import app.debug.DebugFragment
import app.debug.DebugOverrideFragment
import app.di.ModuleDefinitions
import app.facepicker.PaywallFragment as FacePickerPaywallFragment
import app.featurelist.ui.PaywallFragment as FeatureListPaywallFragment
import app.feed.CommunityFragment
import app.flow.ComposeViewFragment
import app.valbeza.screens.SearchComposeFragment
import magic.detail.MagicDetailFragment
import app.multiresult.MultiresultScreen
import app.navigation2.NavArgumentsAction
import app.navigation2.NavDefaultsAction
import app.navigation2.NavGraphAction
import app.onboarding.OnboardingFragment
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
import app.textstyle.TextStyleFragment
import app.timer.VideoTrimFragment
import app.ui.CyleDexDialogFragment
import app.ui.compose.ComposeScreenFragment
import app.ui.compose.PaywallFragment
import app.ui.compose.PresetStoryboardScreen
import app.detail.ui.DetailFragment
import app.ui.detail.PromocodeFragment
import app.ui.magic.PaywallFragment5
import app.ui.picker.GenerationFragment
import app.viewer.ViewerFragment
import app.webview.WebViewFragment

class MainActivity : AppCompatActivity(), KoinComponent, ToolbarHost, Settings2 {
    lateinit var bottomMenu: View
        private set
    private lateinit var debugVersionView: AppCompatTextView
    lateinit var appUpdateLauncher: ActivityResultLauncher<Any?>
    lateinit var selectedMenuItem: ComposableMenuItem
    lateinit var navController: androidx.navigation.NavController

    val mainViewModel: AppStartupViewModel by viewModel()

    var navigator: Router? = null
        private set

    private val analyticsRepository: AnalyticsRepository by inject()

    val tracker: AppStartupTracker by inject()

    private val notificationPermissionHandler: Settings2 by lazy(LazyFactory(26))

    override suspend fun requestNotificationPermission(userInitiated: Boolean) {
        val sdkInt = Build.VERSION.SDK_INT
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, nothing is
        // requested.
        val needsPermission = if (sdkInt >= 33) {
            !ActivityUtils.isPermissionGranted(this, "android.permission.POST_NOTIFICATIONS")
        } else false

        if (needsPermission && sdkInt >= 33) {
            notificationPermissionHandler.requestNotificationPermission(userInitiated)
        }
    }

    private val playCoreListener = InstallStateListener(this)

    val reviewManager: AppUpdateManager by lazy(MainActivityProvider(this, 1))

    override fun getBottomMenuHeight(): Int {
        return this.bottomMenu.height
    }

    suspend fun handleEvent(event: DashboardEvent) {
        // Throws IllegalArgumentException if an event arrives before onCreate sets the navigator
        // or after onDestroy clears it.
        val router = requireNotNull(this.navigator)
        when (event) {
            NotificationPermissionRequested -> requestNotificationPermission(false)
            NoOpEvent -> Unit
            is PaywallEvent -> navigateWhenReady(
                router,
                event,
                fullscreenDestinations,
                emptyArray(),
                EventNavigationAction(event, 0)
            )
            // Daily bonus waits for Paywall, Gift and NewGift to close. AI profile ready also
            // waits for DailyBonus. The result is a fixed order: fullscreen offers, then daily
            // bonus, then AI profile.
            DailyBonusEvent -> navigateWhenReady(
                router,
                event,
                arrayOf(FeedDestination.DailyBonus),
                fullscreenDestinations,
                ItemMapper(19)
            )
            is ShowAiProfileReadyEvent -> navigateWhenReady(
                router,
                event,
                arrayOf(FeedDestination.AiProfileReadyFullscreen),
                fullscreenDestinations + FeedDestination.DailyBonus,
                EventNavigationAction(event, 1)
            )
            CommunityEvent -> {
                // Suspends until communityReady emits a value the predicate accepts, so navigation
                // waits for that screen's data.
                mainViewModel.communityReady.first(ReadyPredicate(2, null, 0))
                router.navigateToRoot(FeedDestination.Community.route)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The theme is set before super.onCreate so it applies before any view is inflated.
        this.setTheme(R.style.Theme_GlamApp)
        enableEdgeToEdge()
        super.onCreate(bundle)

        val restored = bundle != null
        val startupTracker = tracker
        startupTracker.analytics.setConsent("activity_restored", restored)
        startupTracker.analytics.setConsent("navigation_graph_initialized", false)
        startupTracker.analytics.setUserId("none")
        // The clock and steps are reset only when no measurement is active, so a startup timing
        // already in progress keeps its start time and earlier steps.
        if (!startupTracker.isActive) {
            startupTracker.firstScreenReported = false
            startupTracker.startTime = SystemClock.elapsedRealtime()
            startupTracker.phaseStarts.clear()
        }
        startupTracker.beginPhase("activity_create")

        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).apply {
            // False requests light icons for the dark, transparent bars.
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        setContentView(R.layout.activity_main)

        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_view)
                    as NavHostFragment
        this.navController = fragment.navController

        this.navigator = inject<Router>(parameters = MainActivityProvider(this, 0)).value

        val onSetupNavigation: (Boolean) -> Unit = ::setupNavigation
        val navigationSetup = GraphInitializer(restored, onSetupNavigation)
        // On restore, setup runs at once with false. Setting active first keeps the initializer
        // from running it a second time.
        if (restored && !navigationSetup.active) {
            navigationSetup.active = true
            onSetupNavigation(false)
        }

        // The splash screen stays visible for as long as the callback's condition holds.
        installSplashScreen().setKeepOnScreenCondition(MainActivityCallbacks(this))

        this.bottomMenu = findViewById(R.id.bottom_menu)

        d1_2.j(findViewById<View>(R.id.root), this)

        this.debugVersionView = findViewById(R.id.debug_version)
        if (isDebug()) {
            debugVersionView.visibility = View.VISIBLE
            this.debugVersionView.text = String.format(
                "V: %s (%s)",
                "1.90.3",
                1090003
            )

            val layoutParams =
                this.debugVersionView.getLayoutParams() as ViewGroup.MarginLayoutParams
            // The navigation bar height is looked up once and cached.
            if (ActivityUtils.navigationBarHeight == 0) {
                val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                // A missing resource yields 0. Since 0 counts as not cached, the lookup repeats on
                // the next create.
                ActivityUtils.navigationBarHeight =
                    if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            }
            // The window draws edge to edge, so the label is lifted above the navigation bar.
            layoutParams.bottomMargin = ActivityUtils.navigationBarHeight
            this.debugVersionView.setLayoutParams(layoutParams)

            // Runs only on first creation. A recreated activity still holds the launch intent and
            // would otherwise run the command again.
            if (bundle == null) {
                intent.data?.let { data ->
                    if (data.scheme == "sampleapp-debug" && data.host == "command") {
                        this.mainViewModel.handleDeepLink(data, "agent_launch")
                    }
                }
            }
        }

        UiUtils.contextHolder = ActivityContextHolder(this)

        lifecycleScope.launch(block = NavigationSetupTask(this, navigationSetup, null, 2))

        AppLinkData.fetchDeferredAppLinkData(this, MainActivityCallbacks(this))

        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 8))

        // The Activity Result API requires registration before the activity reaches STARTED, which
        // is why this happens in onCreate.
        this.appUpdateLauncher = this.registerForActivityResult(
            e1_2(5),
            MainActivityCallbacks(this)
        )

        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 10))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 11))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 0))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 1))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 2))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 3))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 4))

        if (isDebug()) {
            lifecycleScope.launch(block = MainActivityCoroutine(this, null, 6))
        }
    }

    /** Builds the navigation graph, with onboarding or the main screen as its start. */
    fun setupNavigation(onboarding: Boolean) {
        val activity = this
        // The activity_create phase is closed and nav_ready opened before any graph work,
        // so graph construction counts toward nav_ready. That phase only ends after
        // setGraph and the analytics calls below.
        activity.tracker.endPhase("activity_create")
        activity.tracker.beginPhase("nav_ready")
        val navController = activity.navController
        val controller = activity.navController
        val startRoute: String
        // The flag only picks the start destination. Main and MainOnboarding are both
        // registered in this graph, so either value produces a graph that contains its
        // start route.
        if (onboarding) {
            startRoute = FeedDestination.MainOnboarding.route
        } else {
            startRoute = FeedDestination.Main.route
        }
        // The root graph is given a null route. The two nested graphs below pass their own
        // route as the third argument, which makes them addressable as single
        // destinations.
        val graph = NavGraphBuilder(controller.navigatorProvider, startRoute, null)
        val mainRoute = FeedDestination.Main.route
        val provider = graph.provider
        val main = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), mainRoute, MagicComposeFragment::class)
        // The link's query names match the tags and subtags arguments declared just below.
        // A link therefore fills those arguments directly, for example ?tags=a&subtags=b
        // gives tags "a" and subtags "b".
        main.deepLink("valbeza://select_segment?tags={tags}&subtags={subtags}")
        main.argument("tags", ModuleDefinitions(28))
        main.argument("subtags", NavArgumentsAction(0))
        navOptions { NavArgumentsAction(12)(this) }
        graph.destination(main)
        val communityRoute = FeedDestination.Community.route
        graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), communityRoute, CommunityFragment::class))
        // Placeholders after "?" are query parameters. A request may leave one out when
        // its argument is declared with a default or as nullable. Path placeholders in
        // braces must always be filled.
        val pickerRoute = FeedDestination.Picker.route.plus("?data={data}&template_id={template_id}&selected_picker_type={selected_picker_type}&from_feed={from_feed}&user_flow={user_flow}")
        val picker = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), pickerRoute, GenerationFragment::class)
        picker.argument("template_id", NavArgumentsAction(24))
        picker.argument("data", NavDefaultsAction(6))
        picker.argument("from_feed", NavDefaultsAction(18))
        picker.argument("user_flow", NavGraphAction(0))
        picker.argument("selected_picker_type", NavGraphAction(6))
        navOptions { NavGraphAction(7)(this) }
        graph.destination(picker)
        val webviewRoute = FeedDestination.Webview.route.plus("/{uri_key}")
        val webview = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), webviewRoute, WebViewFragment::class)
        webview.argument("uri_key", NavGraphAction(8))
        graph.destination(webview)
        val failedProcessingRoute = FeedDestination.FailedProcessing.route.plus("/{magic_item_id}")
        val failedProcessing = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), failedProcessingRoute, MagicDetailFragment::class)
        failedProcessing.argument("magic_item_id", NavArgumentsAction(9))
        graph.destination(failedProcessing)
        // Path placeholders are positional, so a caller must append magic_item_id, uri and
        // user_flow in exactly this order. Each value must be URI-encoded so that a slash
        // inside it does not shift the segments.
        val twoPhotoPreviewRoute = FeedDestination.TwoPhotoPreviewScreen.route.plus("/{magic_item_id}/{uri}/{user_flow}")
        val twoPhotoPreview = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), twoPhotoPreviewRoute, Paywall2Fragment::class)
        twoPhotoPreview.argument("magic_item_id", NavArgumentsAction(20))
        twoPhotoPreview.argument("uri", NavDefaultsAction(1))
        twoPhotoPreview.argument("user_flow", NavDefaultsAction(12))
        graph.destination(twoPhotoPreview)
        val createDailyShotsRoute = FeedDestination.CreateDailyShots.route.plus("/{magic_item_id}")
        val createDailyShots = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), createDailyShotsRoute, AiProfilePaywallFragment::class)
        createDailyShots.argument("magic_item_id", NavDefaultsAction(23))
        graph.destination(createDailyShots)
        val createValbetorRoute = FeedDestination.CreateValbetor.route
        graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), createValbetorRoute, ValbetorFragment::class))
        val photoPreviewRoute = FeedDestination.PhotoPreviewScreen.route.plus("/{magic_item_id}/{uri}/{user_flow}/{person_id}")
        val photoPreview = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), photoPreviewRoute, ComposeFragment::class)
        photoPreview.argument("magic_item_id", NavGraphAction(4))
        photoPreview.argument("uri", NavGraphAction(9))
        photoPreview.argument("user_flow", NavGraphAction(10))
        photoPreview.argument("person_id", NavGraphAction(11))
        graph.destination(photoPreview)
        // This route mixes both kinds. Three path segments are required, and from_feed is
        // an optional query parameter, for example base/item/uri/flow?from_feed=true.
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
        val processRoute = FeedDestination.ProcessScreen.route.plus("/{args}")
        val process = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), processRoute, ProcessScreen::class)
        process.argument("args", NavArgumentsAction(5))
        graph.destination(process)
        val magicFullScreenRoute = FeedDestination.MagicFullScreen.route.plus("/{category_id}")
        val magicFullScreen = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), magicFullScreenRoute, ComposeViewFragment::class)
        magicFullScreen.argument("category_id", NavArgumentsAction(6))
        graph.destination(magicFullScreen)
        val mainOnboardingRoute = FeedDestination.MainOnboarding.route
        graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), mainOnboardingRoute, OnboardingFragment::class))
        // ShareSave and Viewer declare the same response and additional_result arguments
        // but open different fragments.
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
        val aiChatShareRoute = FeedDestination.AiChatShareScreen.route.plus("/{chat_args}/{message_content}/{message_id}/{selected_result_index}")
        val aiChatShare = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), aiChatShareRoute, AiChatShareFragment::class)
        aiChatShare.argument("message_content", NavArgumentsAction(13))
        aiChatShare.argument("message_id", NavArgumentsAction(14))
        aiChatShare.argument("selected_result_index", NavArgumentsAction(15))
        aiChatShare.argument("chat_args", NavArgumentsAction(16))
        graph.destination(aiChatShare)
        val aiChatRoute = FeedDestination.AiChatScreen.route.plus("?user_flow={user_flow}&chat_args={chat_args}")
        val aiChat = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), aiChatRoute, ChatFragment::class)
        // showed_as_menu_item is not a placeholder in this route, so its value can only
        // come from the argument's default or from the navigation bundle.
        aiChat.argument("showed_as_menu_item", NavArgumentsAction(17))
        aiChat.argument("chat_args", NavArgumentsAction(18))
        aiChat.argument("user_flow", NavArgumentsAction(19))
        graph.destination(aiChat)
        // The same fragment as AiChatScreen is registered under a bare route with its own
        // argument declarations, so the two entries behave independently.
        val aiChatMenuRoute = FeedDestination.AiChatMenuScreen.route
        val aiChatMenu = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), aiChatMenuRoute, ChatFragment::class)
        aiChatMenu.argument("showed_as_menu_item", NavArgumentsAction(21))
        aiChatMenu.argument("user_flow", NavArgumentsAction(22))
        graph.destination(aiChatMenu)
        val promocodeRoute = FeedDestination.PromocodeScreen.route
        graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), promocodeRoute, PromocodeFragment::class))
        val settingsRoute = FeedDestination.Settings.route
        graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), settingsRoute, SettingsFragment::class))
        val emailLoginRoute = FeedDestination.EmailLogin.route.plus("/{auth_flow}")
        val emailLogin = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), emailLoginRoute, AuthComposeScreenFragment::class)
        emailLogin.argument("auth_flow", NavArgumentsAction(23))
        graph.destination(emailLogin)
        val giftRoute = FeedDestination.Gift.route
        graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), giftRoute, PaywallSheetFragment::class))
        val newGiftRoute = FeedDestination.NewGift.route
        graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), newGiftRoute, PaywallScreenFragment::class))
        val paywallRoute = FeedDestination.Paywall.route.plus("/{trigger}?from_feed={from_feed}")
        val paywall = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), paywallRoute, Paywall4Fragment::class)
        paywall.argument("trigger", NavArgumentsAction(25))
        paywall.argument("from_feed", NavArgumentsAction(26))
        navOptions { NavArgumentsAction(27)(this) }
        graph.destination(paywall)
        val reviewDialogRoute = FeedDestination.ReviewDialog.route.plus("/{trigger_key}")
        // Dialog destinations go through DialogFragmentNavigator, so they appear over the
        // current screen instead of replacing it in the back stack.
        val reviewDialog = DialogFragmentNavigatorDestinationBuilder(provider.getNavigator(DialogFragmentNavigator::class.java), reviewDialogRoute, ReviewDialogFragment::class)
        reviewDialog.argument("trigger_key", NavArgumentsAction(28))
        graph.destination(reviewDialog)
        // The placeholder and the argument name must stay identical, character for
        // character, or the argument will not be read from the route.
        val aiProfileFailedRoute = FeedDestination.AiProfileFailedDialog.route.plus("/{AIProfileTrainedDialogFragment_ai_profile_price}")
        val aiProfileFailed = DialogFragmentNavigatorDestinationBuilder(provider.getNavigator(DialogFragmentNavigator::class.java), aiProfileFailedRoute, AiProfileFailedDialogFragment::class)
        aiProfileFailed.argument("AIProfileTrainedDialogFragment_ai_profile_price", NavArgumentsAction(29))
        graph.destination(aiProfileFailed)
        val aiProfileTrainedRoute = FeedDestination.AiProfileTrainedDialog.route
        graph.destination(DialogFragmentNavigatorDestinationBuilder(provider.getNavigator(DialogFragmentNavigator::class.java), aiProfileTrainedRoute, FullWidthComposeDialogFragment::class))
        val dailyBonusRoute = FeedDestination.DailyBonus.route
        graph.destination(DialogFragmentNavigatorDestinationBuilder(provider.getNavigator(DialogFragmentNavigator::class.java), dailyBonusRoute, DailyBonusDialog::class))
        val aiProfileReadyRoute = FeedDestination.AiProfileReadyFullscreen.route.plus("/{person_id}")
        val aiProfileReady = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), aiProfileReadyRoute, AiProfileReadyComposeViewFragment::class)
        aiProfileReady.argument("person_id", NavDefaultsAction(0))
        graph.destination(aiProfileReady)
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
        // This destination object is reused further down for the nested, argument-free
        // processing entry.
        val processingDestination = FeedDestination.AiProfileProcessingScreen
        val processingRoute = processingDestination.route.plus("/{args}")
        val processing = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), processingRoute, AiProfileProcessFragment::class)
        processing.argument("args", NavDefaultsAction(8))
        graph.destination(processing)
        val searchRoute = FeedDestination.Search.route
        graph.destination(FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), searchRoute, SearchComposeFragment::class))
        val dailyShotsRoute = FeedDestination.DailyShots.route
        val dailyShots = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), dailyShotsRoute, DashboardFragment3::class)
        // Neither tags nor is_menu_item appears in the DailyShots route, so both take
        // their values from defaults or the bundle.
        dailyShots.argument("tags", NavDefaultsAction(9))
        dailyShots.argument("is_menu_item", NavDefaultsAction(10))
        graph.destination(dailyShots)
        val dashboardItemsRoute = FeedDestination.DashboardItems.route.plus("/{tags}?subtags={subtags}")
        val dashboardItems = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), dashboardItemsRoute, DashboardFragment2::class)
        // The deep link passes tags as a query value, while the route takes it as a path
        // segment. Navigation matches both by argument name, so both feed the same tags
        // argument.
        dashboardItems.deepLink("valbeza://dashboard_items_screen?tags={tags}&subtags={subtags}")
        dashboardItems.argument("tags", NavDefaultsAction(11))
        dashboardItems.argument("subtags", NavDefaultsAction(13))
        dashboardItems.argument("is_menu_item", NavDefaultsAction(14))
        graph.destination(dashboardItems)
        // FeatureListBottomNav and FeatureList register the same fragment class under
        // different routes, each with its own declaration of showed_as_menu_item.
        val featureListBottomNavRoute = FeedDestination.FeatureListBottomNav.route
        val featureListBottomNav = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), featureListBottomNavRoute, FeatureListPaywallFragment::class)
        featureListBottomNav.argument("showed_as_menu_item", NavDefaultsAction(15))
        graph.destination(featureListBottomNav)
        val featureListRoute = FeedDestination.FeatureList.route
        val featureList = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), featureListRoute, FeatureListPaywallFragment::class)
        featureList.argument("showed_as_menu_item", NavDefaultsAction(16))
        graph.destination(featureList)
        val facePickerRoute = FeedDestination.FacePickerScreen.route.plus("/{magic_item}/{user_flow}")
        val facePicker = FragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentNavigator::class.java), facePickerRoute, FacePickerPaywallFragment::class)
        facePicker.argument("magic_item", NavDefaultsAction(17))
        facePicker.argument("user_flow", NavDefaultsAction(19))
        graph.destination(facePicker)
        val storyboardDestination = FeedDestination.PresetStoryboardScreen
        val storyboardStartRoute = storyboardDestination.route
        val adsBuilderRoute = FeedDestination.AdsBuilder.route.plus("/{user_flow}")
        // The nested graph shares the root provider. It is reached as one destination
        // through the AdsBuilder route, which requires a user_flow segment.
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
        // Adding the built subgraph registers all three storyboard screens as children of
        // a single root-level destination.
        graph.destination(storyboardGraph)
        val tutorialDestination = FeedDestination.AiProfileTutorial
        val tutorialStartRoute = tutorialDestination.route
        val aiProfileRoute = FeedDestination.AiProfile.route.plus("/{magic_item}")
        // This follows the same pattern as the storyboard graph. The AI profile subgraph
        // is addressed by the AiProfile route and needs a magic_item segment.
        val aiProfileGraph = NavGraphBuilder(provider, tutorialStartRoute, aiProfileRoute)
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
        val createStyleRoute = FeedDestination.CreateStyleScreen.route.plus("?user_flow={user_flow}&magic_item={magic_item}&image_uri={image_uri}&custom_prompt={custom_prompt}&base_api={base_api}&person_id={person_id}")
        val createStyle = FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), createStyleRoute, PaywallFragment5::class)
        createStyle.deepLink("valbeza://custom_style")
        // The link's style_id query is mapped into the base_api argument, so a link with
        // style_id=42 fills base_api with 42. The plain link above leaves base_api to its
        // declared default.
        createStyle.deepLink("valbeza://custom_style?style_id={base_api}")
        createStyle.argument("user_flow", NavDefaultsAction(25))
        createStyle.argument("magic_item", NavDefaultsAction(26))
        createStyle.argument("image_uri", NavDefaultsAction(27))
        createStyle.argument("custom_prompt", NavDefaultsAction(28))
        createStyle.argument("base_api", NavDefaultsAction(29))
        createStyle.argument("person_id", NavGraphAction(1))
        aiProfileGraph.destination(createStyle)
        val textStyleRoute = FeedDestination.TextStyleScreen.route.plus("/{magic_item}?custom_prompt={custom_prompt}&user_flow={user_flow}")
        val textStyle = FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), textStyleRoute, TextStyleFragment::class)
        textStyle.argument("magic_item", NavGraphAction(2))
        textStyle.argument("custom_prompt", NavGraphAction(3))
        textStyle.argument("user_flow", NavGraphAction(5))
        aiProfileGraph.destination(textStyle)
        val nestedProcessingRoute = processingDestination.route
        // This registers the same fragment as the root-level processing entry, but under
        // the bare route without the args placeholder. Both routes can therefore coexist
        // in the graph.
        aiProfileGraph.destination(FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), nestedProcessingRoute, AiProfileProcessFragment::class))
        val photoSelectionRoute = FeedDestination.AiProfilePhotoSelection.route
        aiProfileGraph.destination(FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), photoSelectionRoute, PhotoSelectionFragment::class))
        val mainPhotoSelectionRoute = FeedDestination.AiProfileMainPhotoSelection.route
        aiProfileGraph.destination(FragmentNavigatorDestinationBuilder(aiProfileProvider.getNavigator(FragmentNavigator::class.java), mainPhotoSelectionRoute, AiProfileMainPaywallFragment::class))
        graph.destination(aiProfileGraph)
        val navGraph = graph.build()
        // setGraph navigates to the start destination immediately. This is why
        // currentDestination is read only after this call.
        navController.setGraph(navGraph, null)
        val tracker = activity.tracker
        val currentDestination = activity.navController.currentDestination
        val currentRoute = currentDestination?.route
        val analytics = tracker.analytics
        analytics.setConsent("navigation_graph_initialized", true)
        // The literal "none" is used when no current destination exists, so a null route
        // is never passed on.
        analytics.setUserId(currentRoute ?: "none")
        activity.tracker.endPhase("nav_ready")
        // Both launchers start only after the graph is set, so anything they do with
        // navController finds a graph in place. They run in lifecycleScope and are
        // cancelled when the activity is destroyed.
        activity.lifecycleScope.launch(block = ActivityFlowLauncher(activity, null, 13))
        activity.lifecycleScope.launch(block = ActivityFlowLauncher(activity, null, 14))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs the listener with this activity's lifetime. Clearing navigator makes later
        // handleEvent calls fail instead of using a dead router.
        this.reviewManager.unregisterListener(this.playCoreListener)
        this.navigator = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored so later getIntent calls return the latest one rather than the
        // launch intent.
        setIntent(intent)

        val data = intent.data

        if (data != null) {
            this.mainViewModel.handleDeepLink(data, "new_intent")
        }
    }

    override fun onResume() {
        super.onResume()
        // Below API 33 notifications need no runtime permission and are reported as enabled. The
        // check runs on every resume because the user can change it in system settings.
        analyticsRepository.setUserProperties(
            EmailEvent(
                "notification_enabled",
                (
                    if (Build.VERSION.SDK_INT >= 33)
                        ActivityUtils.isPermissionGranted(this, "android.permission.POST_NOTIFICATIONS")
                    else true
                ).toString()
            )
        )

        val updateInfoTask = this.reviewManager.appUpdateInfo
        val onUpdateInfo = AppUpdateResultHandler(this, 1)
        // Only success is handled. A failed update-info query is ignored until the next resume.
        updateInfoTask.addOnSuccessListener(onUpdateInfo)
    }

    /**
     * If one of [destinations] is already on the back stack, only waits for it; otherwise waits for
     * [blockingDestinations], runs [onNavigate] and then waits for [destinations].
     */
    suspend fun navigateWhenReady(
        router: Router,
        event: DashboardEvent,
        destinations: Array<FeedDestination>,
        blockingDestinations: Array<FeedDestination>,
        onNavigate: (Router) -> Unit,
    ) {
        val targets = setOf(*destinations)
        // If any target destination is already on the back stack, onNavigate is skipped so the
        // screen is not pushed a second time; the call then only waits for it to close.
        val alreadyShown = router.navController.currentBackStack.value.any { entry ->
            FeedDestination.fromRoute(entry.destination.route ?: "") in targets
        }
        if (alreadyShown) {
            router.awaitDestinationsClosed(destinations)
        } else {
            // Blocking destinations must close before onNavigate runs, so the new screen never
            // opens underneath or on top of them. Waiting afterwards for destinations keeps
            // updateState from running until the user has left the screen.
            router.awaitDestinationsClosed(blockingDestinations)
            onNavigate.invoke(router)
            router.awaitDestinationsClosed(destinations)
        }

        val viewModel = this.mainViewModel
        val update = when (event) {
            // Only these three events update the state; the others return without an update.
            is PaywallEvent -> ShowPaywall(event.trigger)
            is DailyBonusEvent -> DailyBonusClosedEvent.instance
            is ShowAiProfileReadyEvent -> ShowAiProfileReady(event.personId)
            else -> return
        }
        viewModel.updateState(update)
    }

    fun onBottomMenuItemSelected(id: Int) {
        // Taps are ignored once the activity is destroyed, since DESTROYED is below CREATED.
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            if (id == R.id.menu_ai_chat) {
                this.navigator?.navigateToRoot(FeedDestination.AiChatMenuScreen.route)
                // Emitted on every tap, even when the chat screen is already showing, so observers
                // can react to reselection.
                ComposeNodeCreator.emit(
                    Unit,
                    mainViewModel.aiChatReselected,
                    null
                )
            } else if (id == R.id.menu_home) {
                this.navigator?.openMain()
                val instance = this.mainViewModel
                StateHelper.disable(instance.dashboardRepository)
                instance.viewModelScope.launch(block = MainViewModelTask(instance, null, 19))
            } else if (id == R.id.menu_profile) {
                if (this.navigator != null) {
                    this.navigator!!.navigateToRoot(FeedDestination.Profile.route)
                }
                this.mainViewModel.analyticsRepository.trackEvent(ProfileClickedEvent.instance)
            } else if (id == R.id.menu_daily_shots) {
                val navigator = this.navigator
                if (navigator != null) {
                    val tag = this.mainViewModel.dailyShots.tag.value
                    navigator.navigateToRoot(FeedDestination.DailyShots.route)
                }
            } else if (id == R.id.menu_feature) {
                if (this.navigator != null) {
                    this.navigator!!.openFeatureList(true)
                }
                this.mainViewModel.analyticsRepository.trackEvent(SearchMenuItemTappedEvent.instance)
            }
        }
    }

    fun selectMenuItem(u0: ComposableMenuItem) {
        // selectedMenuItem must be assigned before the first call; the previous item is deselected
        // before the new one is marked.
        this.selectedMenuItem.setSelected(false)
        u0.setSelected(true)
        this.selectedMenuItem = u0
    }

    companion object {
        @JvmField
        val fullscreenDestinations: Array<FeedDestination> = arrayOf(
            FeedDestination.Paywall, FeedDestination.Gift, FeedDestination.NewGift
        )
    }
}
