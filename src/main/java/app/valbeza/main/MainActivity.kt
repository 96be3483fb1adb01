/*
 * Hosts the app's navigation screen. It sets up the window, the startup timing and analytics
 * flags, the navigation graph, the splash screen and the bottom menu, then starts coroutines that
 * are bound to the activity lifecycle. handleEvent turns each dashboard event into a call to
 * navigateWhenReady. That method waits on the Router until blocking screens close, navigates,
 * waits for the target screens to close, and then pushes the result into the startup view model's
 * state. The Router in navigator exists only between onCreate and onDestroy, so handleEvent must
 * run inside that window; menu taps check it for null instead.
 */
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
import app.analytics.events.KeyValueItem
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
import app.dashboard2.ReferenceDispatcher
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

class MainActivity : AppCompatActivity(), KoinComponent, ToolbarHost, Settings2 {
    /**
     * Assigned from R.id.bottom_menu in onCreate, so reading it earlier, for example through
     * getBottomMenuHeight, throws UninitializedPropertyAccessException.
     */
    lateinit var bottomMenu: View
        private set
    private lateinit var debugVersionView: AppCompatTextView
    lateinit var appUpdateLauncher: ActivityResultLauncher<Any?>
    /**
     * Must be assigned before the first selectMenuItem call, because that method deselects the
     * previous item before it selects the new one.
     */
    lateinit var selectedMenuItem: ComposableMenuItem
    lateinit var navController: androidx.navigation.NavController

    val mainViewModel: AppStartupViewModel by viewModel()

    /**
     * Null before onCreate and after onDestroy; handleEvent throws IllegalArgumentException if it
     * runs while this is null.
     */
    var navigator: Router? = null
        private set

    private val analyticsRepository: AnalyticsRepository by inject()

    val tracker: AppStartupTracker by inject()

    private val notificationPermissionHandler: Settings2 by lazy(LazyFactory(26))

    /**
     * A prompt is delegated only on API 33 and above when POST_NOTIFICATIONS is not yet granted;
     * on older versions, or once granted, this returns without doing anything.
     */
    override suspend fun requestNotificationPermission(userInitiated: Boolean) {
        val sdkInt = Build.VERSION.SDK_INT
        val needsPermission = if (sdkInt >= 33) {
            !ActivityUtils.isPermissionGranted(this, "android.permission.POST_NOTIFICATIONS")
        } else false

        if (needsPermission && sdkInt >= 33) {
            notificationPermissionHandler.requestNotificationPermission(userInitiated)
        }
    }

    private val playCoreListener = InstallStateListener(this)

    val reviewManager: AppUpdateManager by lazy(MainActivityProvider(this, 1))

    /**
     * Returns 0 until the menu view has been laid out.
     */
    override fun getBottomMenuHeight(): Int {
        return this.bottomMenu.height
    }

    /**
     * Each event picks its targets and the screens that must close first. For example,
     * DailyBonusEvent waits until Paywall, Gift and NewGift are gone before it shows DailyBonus,
     * and ShowAiProfileReadyEvent also waits for DailyBonus. PaywallEvent passes no blockers, so
     * it navigates at once unless a fullscreen screen is already on the back stack.
     */
    suspend fun handleEvent(event: DashboardEvent) {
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
                // Suspends until communityReady emits a value that matches the predicate, and only
                // then navigates.
                mainViewModel.communityReady.first(ReadyPredicate(2, null, 0))
                router.navigateToRoot(FeedDestination.Community.route)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The theme and edge-to-edge mode are set before super.onCreate so that they apply to the
        // views inflated afterwards.
        this.setTheme(R.style.Theme_GlamApp)
        enableEdgeToEdge()
        super.onCreate(bundle)

        // A non-null bundle means the activity is being recreated from saved state rather than
        // freshly launched.
        val restored = bundle != null
        val startupTracker = tracker
        startupTracker.analytics.setConsent("activity_restored", restored)
        startupTracker.analytics.setConsent("navigation_graph_initialized", false)
        startupTracker.analytics.setUserProperties(KeyValueItem("current_route", "none"))
        // Timing resets only when no measurement is active, so recreating the activity mid-startup
        // keeps the original start time and recorded phases.
        if (!startupTracker.isActive) {
            startupTracker.firstScreenReported = false
            startupTracker.startTime = SystemClock.elapsedRealtime()
            startupTracker.phaseStarts.clear()
        }
        startupTracker.beginPhase("activity_create")

        // Content draws behind the system bars, and the false appearance flags request light bar
        // icons.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        setContentView(R.layout.activity_main)

        // The cast throws if the container does not hold a NavHostFragment.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_view)
                    as NavHostFragment
        this.navController = fragment.navController

        // Resolved after setContentView and navController are ready.
        this.navigator = inject<Router>(parameters = MainActivityProvider(this, 0)).value

        val onSetupNavigation: (Boolean) -> Unit = ::setupNavigation
        val navigationSetup = GraphInitializer(restored, onSetupNavigation)
        // On restore, setup runs at once with false. Setting active first keeps the initializer
        // from running it a second time.
        if (restored && !navigationSetup.active) {
            navigationSetup.active = true
            onSetupNavigation(false)
        }

        // The splash screen stays visible for as long as the callbacks' condition returns true.
        installSplashScreen().setKeepOnScreenCondition(MainActivityCallbacks(this))

        this.bottomMenu = findViewById(R.id.bottom_menu)

        d1_2.j(findViewById<View>(R.id.root), this)

        this.debugVersionView = findViewById(R.id.debug_version)
        // Because content is edge-to-edge, the debug label gets a bottom margin equal to the
        // navigation bar height so that it sits above the bar.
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
                // If the resource is missing, the cached height stays 0 and the lookup runs again
                // on the next creation.
                val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                ActivityUtils.navigationBarHeight =
                    if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            }
            layoutParams.bottomMargin = ActivityUtils.navigationBarHeight
            this.debugVersionView.setLayoutParams(layoutParams)

            // The debug command link is handled only on a fresh launch, so recreating the activity
            // does not run the same command twice.
            if (bundle == null) {
                intent.data?.let { data ->
                    if (data.scheme == "sampleapp-debug" && data.host == "command") {
                        this.mainViewModel.handleDeepLink(data, "agent_launch")
                    }
                }
            }
        }

        // The shared static holder now refers to this activity instance.
        UiUtils.contextHolder = ActivityContextHolder(this)

        // On restore the initializer is already active, so the task does not set up navigation
        // again.
        lifecycleScope.launch(block = NavigationSetupTask(this, navigationSetup, null, 2))

        AppLinkData.fetchDeferredAppLinkData(this, MainActivityCallbacks(this))

        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 8))

        // Registered during onCreate because result launchers must be registered before the
        // activity reaches STARTED.
        this.appUpdateLauncher = this.registerForActivityResult(
            e1_2(5),
            MainActivityCallbacks(this)
        )

        // These coroutines live in lifecycleScope and are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 10))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 11))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 0))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 1))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 2))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 3))
        lifecycleScope.launch(block = MainActivityCoroutine(this, null, 4))

        if (isDebug()) {
            // This extra coroutine runs only in debug builds.
            lifecycleScope.launch(block = MainActivityCoroutine(this, null, 6))
        }
    }

    /** Builds the navigation graph, with onboarding or the main screen as its start. */
    private fun setupNavigation(value: Boolean) =
        ReferenceDispatcher(1, this, MainActivity::class.java, "setupNavigation", "setupNavigation(Z)V", 0, 11).invoke(value)

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed so that the update manager no longer calls back into a destroyed
        // activity.
        this.reviewManager.unregisterListener(this.playCoreListener)
        // Clearing the router makes any later handleEvent fail at once instead of navigating on a
        // dead controller.
        this.navigator = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads return this new intent, and its link is reported with
        // the "new_intent" source.
        setIntent(intent)

        val data = intent.data

        if (data != null) {
            this.mainViewModel.handleDeepLink(data, "new_intent")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume so that a permission change made in system settings is picked
        // up. Below API 33 notifications need no runtime grant, so "true" is reported.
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
        // The check runs asynchronously and only a success triggers the handler; a failed lookup
        // is ignored here.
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
        // Example: for DailyBonusEvent, if DailyBonus is already on the back stack, the method
        // only waits for it to close and never navigates. A route of null is looked up as an empty
        // string.
        val targets = setOf(*destinations)
        val alreadyShown = router.navController.currentBackStack.value.any { entry ->
            FeedDestination.fromRoute(entry.destination.route ?: "") in targets
        }
        if (alreadyShown) {
            router.awaitDestinationsClosed(destinations)
        } else {
            router.awaitDestinationsClosed(blockingDestinations)
            onNavigate.invoke(router)
            router.awaitDestinationsClosed(destinations)
        }

        val viewModel = this.mainViewModel
        // The state update is sent only after the awaited screens have closed.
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
        // Taps that arrive after the activity is destroyed are ignored.
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            if (id == R.id.menu_ai_chat) {
                this.navigator?.navigateToRoot(FeedDestination.AiChatMenuScreen.route)
                // Emits to aiChatReselected so that observers can react to the AI chat tab being
                // chosen.
                ComposeNodeCreator.emit(
                    Unit,
                    mainViewModel.aiChatReselected,
                    null
                )
            } else if (id == R.id.menu_home) {
                // Besides opening the main screen, this disables the dashboard repository state
                // and then starts a view model task.
                this.navigator?.openMain()
                val instance = this.mainViewModel
                StateHelper.disable(instance.dashboardRepository)
                instance.viewModelScope.launch(block = MainViewModelTask(instance, null, 19))
            } else if (id == R.id.menu_profile) {
                if (this.navigator != null) {
                    this.navigator!!.navigateToRoot(FeedDestination.Profile.route)
                }
                // The profile click is tracked even when navigator is null and no navigation
                // happens.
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
                // The search tap is tracked even when no navigation happens.
                this.mainViewModel.analyticsRepository.trackEvent(SearchMenuItemTappedEvent.instance)
            }
        }
    }

    fun selectMenuItem(u0: ComposableMenuItem) {
        // Keeps exactly one item selected. Choosing the current item again sets it false and then
        // true, so it stays selected.
        this.selectedMenuItem.setSelected(false)
        u0.setSelected(true)
        this.selectedMenuItem = u0
    }

    companion object {
        /**
         * Serves as the targets of PaywallEvent and as the blockers that DailyBonusEvent and
         * ShowAiProfileReadyEvent wait on.
         */
        @JvmField
        val fullscreenDestinations: Array<FeedDestination> = arrayOf(
            FeedDestination.Paywall, FeedDestination.Gift, FeedDestination.NewGift
        )
    }
}
