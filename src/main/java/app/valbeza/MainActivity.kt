/*
 * Hosts the app's navigation graph and bottom menu in one activity. onCreate sets the theme and
 * edge-to-edge system bars, may log a first-start event, builds the navigator and a fragment graph
 * that starts at the Loading route, wires the home, feed and add menu views, and launches
 * lifecycle-scoped coroutine jobs that react to events. Deep links from the launch intent and from
 * onNewIntent both go through the lazily built DeepLinkRouter, tagged with their source. The event
 * bus is shared by these paths: onResume hands it a handler each time, onDestroy passes it
 * eventListener under its lock, and navigator becomes null.
 */
package app.valbeza

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment

import analytics.AnalyticsTracker

import app.valbeza.component.ComposableMenuItem

import com.facebook.applinks.AppLinkData

import debug.DebugPanelFragment
import debug.ExperimentsFragment

import events.FirstStartEvent

import failedprocessing.FailedProcessingFragment

import feed.FeedFragment

import host.ActivityHost

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import loading.LoadingFragment

import magicfullscreen.MagicFullScreenFragment

import mainactivity.AddButtonJob
import mainactivity.AppNavigator
import mainactivity.BottomMenuJob
import mainactivity.DeepLinkRouter
import mainactivity.FeedMenuJob
import mainactivity.InjectedInitializer
import mainactivity.IntentEventsJob
import mainactivity.MainActivityCallback
import mainactivity.MainEventListener
import mainactivity.MenuEventsJob
import mainactivity.MenuItemClickListener
import mainactivity.MenuSelectionJob
import mainactivity.NavigationEventsJob
import mainactivity.NotificationPermissionJob
import mainactivity.ResultEventsJob
import mainactivity.ResumeResultHandler
import mainactivity.StateEventsJob
import mainactivity.SuccessListenerAdapter
import mainactivity.UiEventsJob

import mainscreen.MainFragment

import multiresult.MultiresultFragment

import navargs.NavArgs

import onboarding.MainOnboardingFragment

import paywall.GiftFragment
import paywall.PaywallFragment

import photopreview.PhotoPreviewFragment

import picker.PickerFragment

import pickmagic.PickMagicFragment

import process.ProcessFragment

import screens.Screen

import settings.SettingsFragment

import videotrim.VideoTrimFragment

import viewer.ViewerFragment

class MainActivity :
    AppCompatActivity(),
    ro.a_2,
    ActivityHost {

    /**
     * Built on first read of deepLinkRouter; NONE mode adds no locking, so reads are expected only
     * from the main thread.
     */
    private val deepLinkRouterLazy = lazy(LazyThreadSafetyMode.NONE, v.p0_2(3, this, null, null, null))

    /**
     * Only resolved when the first-start flag is set, so the tracker is not built on later
     * launches.
     */
    private val trackerLazy = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InjectedInitializer(
            this,
            null,
            1,
        )
    )

    private val dataStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectedInitializer(this, null, 2))

    private val disposablesLazy = lazy(z1.k1_2.k0)

    private val eventBusLazy = lazy(l2.b_2(12, this))

    override fun e(): p.f_2 = ah.g_2.v()

    val eventBus: cg.e_2 get() = eventBusLazy.value as cg.e_2

    /**
     * Passed to the event bus in onDestroy while holding the bus's monitor.
     */
    private val eventListener = MainEventListener(this)

    /**
     * Registered during construction; registerForActivityResult must run before the activity
     * reaches STARTED, or it throws.
     */
    private val permissionLauncher = registerForActivityResult(g.g_2(), MainActivityCallback(this, 0))

    /**
     * Assigned in onCreate after setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomMenu: View
    /**
     * The tab currently marked selected; starts as the home item and is swapped only by
     * selectMenuItem.
     */
    private lateinit var selectedMenuItem: ComposableMenuItem

    lateinit var pickerLauncher: ActivityResultLauncher<*>
    /**
     * Set in onCreate and cleared in onDestroy, so callers must handle null after destruction.
     */
    var navigator: AppNavigator? = null
    val deepLinkRouter: DeepLinkRouter get() = deepLinkRouterLazy.value as DeepLinkRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView so inflated views pick up this theme.
        setTheme(R.style.Theme_GlamApp)

        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        window.navigationBarColor = getColor(android.R.color.transparent)

        val window = window
        val view = window.decorView
        val wic = WindowInsetsControllerCompat(window, view)
        // False means light system-bar icons, for content drawn behind transparent bars.
        wic.isAppearanceLightStatusBars = false
        wic.isAppearanceLightNavigationBars = false

        val context = applicationContext
        // A missing key reads as true, so an install that never wrote this flag counts as a first
        // start.
        if (vc.f_2.l().b.getBoolean("first_start.v9", true)) {
            val tracker = trackerLazy.value as AnalyticsTracker
            tracker.track(FirstStartEvent)
        }

        setContentView(R.layout.activity_main)

        // The cast throws ClassCastException if the container holds anything other than a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.fragment_container_view
        ) as NavHostFragment

        val navController = navHostFragment.navController

        // The navigator is created with the nav controller as its parameter
        val routerFactory = y6.r_2(navController, 1)
        // The lazy is unwrapped at once, so the navigator is built here, before the graph is
        // assigned.
        navigator = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectedInitializer(this, routerFactory, 0))
            .value as AppNavigator
        // Path placeholders in braces must be supplied when navigating, while the parts after '?'
        // are read from the query string.
        navController.graph = navController.createGraph(startDestination = Screen.Loading.route) {
            fragment<LoadingFragment>(Screen.Loading.route)

            fragment<MainFragment>(Screen.Main.route)

            fragment<FeedFragment>(Screen.Feed.route)

            fragment<PickerFragment>(
                "${Screen.Picker.route}/{data}?selected_picker_type={selected_picker_type}"
            ) {
                argument("data", NavArgs.pickerData)
                argument("selected_picker_type", NavArgs.pickerSelectedType)
                ie.a_2.V(NavArgs.pickerConfig)
            }

            fragment<FailedProcessingFragment>("${Screen.FailedProcessing.route}/{magic_item_id}") {
                argument("magic_item_id", NavArgs.failedProcessingMagicItemId)
            }

            // Uri arguments sit in path segments, so they must be URL-encoded; a raw '/' would
            // split the value into extra segments and the route would not match.
            fragment<PhotoPreviewFragment>("${Screen.PhotoPreviewScreen.route}/{magic_item_id}/{uri}") {
                argument("magic_item_id", NavArgs.photoPreviewMagicItemId)
                argument("uri", NavArgs.photoPreviewUri)
            }

            fragment<VideoTrimFragment>("${Screen.VideoTrimScreen.route}/{magic_item}/{uri}") {
                argument("magic_item", NavArgs.videoTrimMagicItem)
                argument("uri", NavArgs.videoTrimUri)
            }

            // Both time bounds are optional query parameters; a route carrying only the item id
            // and the uri still targets this fragment.
            fragment<ProcessFragment>(
                "${Screen.ProcessScreen.route}/{magic_item_id}/{uri}?time_from={time_from}&time_to={time_to}"
            ) {
                argument("magic_item_id", NavArgs.processMagicItemId)
                argument("uri", NavArgs.processUri)
                argument("time_from", NavArgs.processTimeFrom)
                argument("time_to", NavArgs.processTimeTo)
            }

            fragment<MagicFullScreenFragment>("${Screen.MagicFullScreen.route}/{category_id}") {
                argument("category_id", NavArgs.magicFullScreenCategoryId)
            }

            fragment<MainOnboardingFragment>(Screen.MainOnboarding.route)

            fragment<ViewerFragment>(
                "${Screen.Viewer.route}/{response}?additional_result={additional_result}"
            ) {
                argument("response", NavArgs.viewerResponse)
                argument("additional_result", NavArgs.viewerAdditionalResult)
            }

            fragment<SettingsFragment>(Screen.Settings.route)

            fragment<GiftFragment>(Screen.Gift.route)

            fragment<PaywallFragment>("${Screen.Paywall.route}/{trigger}") {
                argument("trigger", NavArgs.paywallTrigger)
                ie.a_2.V(NavArgs.paywallConfig)
            }

            fragment<MultiresultFragment>("${Screen.Multiresult.route}/{response}") {
                argument("response", NavArgs.multiresultResponse)
            }

            fragment<DebugPanelFragment>(Screen.DebugPanel.route)

            fragment<ExperimentsFragment>(Screen.Experiments.route)

            fragment<PickMagicFragment>("${Screen.PickMagic.route}/{uri_key}/{is_video_key}") {
                argument("uri_key", NavArgs.pickMagicUri)
                argument("is_video_key", NavArgs.pickMagicIsVideo)
            }
        }

        bottomMenu = findViewById(R.id.bottom_menu)

        val menuHome = findViewById<ComposableMenuItem>(R.id.menu_home)
        val menuFeed = findViewById<ComposableMenuItem>(R.id.menu_feed)
        val menuAdd = findViewById<FrameLayout>(R.id.menu_add)

        // Only home and feed are selectable tabs; the add button is a plain FrameLayout with its
        // own listener.
        val menus: List<ComposableMenuItem> = listOf(menuHome, menuFeed)
        for (element in menus) {
            // Each item gets its own listener instance bound to that element.
            element.setOnClickListener(MenuItemClickListener(0, this, element))
        }
        // The !! throws NullPointerException if the layout lacks menu_home.
        selectedMenuItem = menuHome!!

        menuAdd.setOnClickListener(x6.k_2(4, this))

        ViewCompat.setOnApplyWindowInsetsListener(bottomMenu, com.google.firebase.messaging.n_2())

        // Jobs in lifecycleScope are cancelled when the activity is destroyed, so none outlives
        // it.
        lifecycleScope
            .launch(block = BottomMenuJob(this, null))

        lifecycleScope
            .launch(block = MenuSelectionJob(this, menuHome, menuFeed, null))

        lifecycleScope
            .launch(block = MenuEventsJob(this, null))

        lifecycleScope
            .launch(block = AddButtonJob(this, menuAdd, null))

        lifecycleScope
            .launch(block = FeedMenuJob(this, menuFeed, null))

        // MainActivityCallback is reused with selector 0 for the permission launcher, 1 for the
        // picker launcher and 2 for this deferred app-link fetch.
        AppLinkData.fetchDeferredAppLinkData(this, MainActivityCallback(this, 2))

        zc.l_2.J(findViewById<View>(R.id.root), this)

        val debugTextView = findViewById<View>(R.id.debug_version) as AppCompatTextView
        rc.k_2.k = unnamed.f_2(this)

        // Also runs when the activity is recreated with the same intent, since intent.data is
        // still present.
        val uri = intent.data
        if (uri != null) {
            deepLinkRouter.handle(uri, "intent")
        }

        lifecycleScope
            .launch(block = IntentEventsJob(this, null))

        // Registered in onCreate, which is still before STARTED, as registerForActivityResult
        // requires.
        pickerLauncher = registerForActivityResult(g.k_2(), MainActivityCallback(this, 1))

        lifecycleScope
            .launch(block = ResultEventsJob(this, null))

        lifecycleScope
            .launch(block = NavigationEventsJob(this, null))

        lifecycleScope
            .launch(block = UiEventsJob(this, null))

        lifecycleScope
            .launch(block = StateEventsJob(this, null))
    }

    /**
     * The synchronized block holds the bus instance's monitor, so this call is serialized with
     * other code locking on the same bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        val manager = eventBus
        synchronized(manager) {
            manager.b.a(eventListener)
        }
        navigator = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, later reads of intent would still return the original launch intent.
        setIntent(intent)
        intent.data?.apply {
            deepLinkRouter.handle(this, "new_intent")
        }
    }

    /**
     * Runs on every return to the foreground, so the handler is handed to the bus once per resume,
     * not once per creation.
     */
    override fun onResume() {
        super.onResume()
        eventBus.a()
            .d(
                bf.k_2.a,
                SuccessListenerAdapter(
                    0,
                    ResumeResultHandler(this, 1)
                )
            )
    }

    /**
     * POST_NOTIFICATIONS exists only from API 33; older versions count as granted, and 0 equals
     * PackageManager.PERMISSION_GRANTED.
     */
    override fun onStart() {
        super.onStart()
        val areNotificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            ContextCompat.checkSelfPermission(
                this,
                "android.permission.POST_NOTIFICATIONS"
            ) == 0
        } else {
            true
        }

        // Evaluated on every onStart, so the permission job launches again each time the activity
        // starts while the permission is still denied.
        if (!areNotificationsEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lifecycleScope
                .launch(Dispatchers.Main, block = NotificationPermissionJob(this, null))
        }
    }

    /**
     * Clearing before setting means passing the already selected item leaves it selected: false is
     * written, then true.
     */
    fun selectMenuItem(item: ComposableMenuItem) {
        selectedMenuItem.isSelected = false
        item.isSelected = true
        selectedMenuItem = item
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0
    }
}
