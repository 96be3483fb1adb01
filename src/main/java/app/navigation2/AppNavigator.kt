/*
 * Drives every screen change through one NavController. Each open method builds a route string,
 * often with arguments URL-encoded as JSON by the codec, and hands it to navigate, which applies
 * top slide animations unless told otherwise. The back-stack entry flow feeds the route,
 * destination, bottom-bar and dialog flows. fallbackRoute keeps the last bottom-navigation route,
 * which processing pops to and popToFallback returns to. navigationShown is shared state: screens
 * set it through setNavigationVisible, and each route change resets it to true.
 */
package app.navigation2

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.analytics.events.AIProfile
import app.analytics.events.AppDeeplinkInvalidEvent
import app.analytics.events.AuthFlow
import app.analytics.events.PaywallProduct
import app.analytics.events.PaywallTrigger
import app.analytics.events.RateModifier
import app.analytics.events.UserFlow
import app.chat.AiChatArguments
import app.dashboard.ProcessScreenArgs
import app.domain.entities.GenerationTemplate
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.feature.screens.SelectedRatesModifier
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.screen.ai_profile.processing.AiProfileProcessScreenArgs
import app.media.UriJsonCodec
import app.navigation.ChatRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class AppNavigator(
    override val navController: NavController,
    val argumentSerializer: UriJsonCodec,
    val analyticsRepository: AnalyticsRepository
) : ChatRouter {

    /**
     * Route of the top back-stack entry; entries without a route are skipped, and the same route
     * pushed again emits again.
     */
    val currentRoute: Flow<String>
    /**
     * Parsed from the top entry's route, looking up a null route as an empty string, and emitted
     * only when the destination changes.
     */
    val currentDestination: Flow<FeedDestination?>
    /**
     * True only on a bottom-navigation route while navigationShown is true; for example, Main with
     * a full-screen request gives false.
     */
    val isBottomNavVisible: Flow<Boolean>
    /**
     * True when the route's part before its first '/' is a dialog route; for example, a paywall
     * dialog route with its trigger and product matches on its prefix.
     */
    val isDialogShown: Flow<Boolean>

    // Last bottom navigation route, used as the pop-up target
    val fallbackRoute: StateFlow<String>

    /** Whether the main screen is the current destination; MainActivity hands each change to its view model. */
    val effects: Flow<Boolean> get() = currentDestination.map { it == FeedDestination.Main }.distinctUntilChanged()

    /**
     * Whether a screen lets the bottom navigation show: the magic screen hides it when it goes full screen
     * (app.data.flow.ScreenActionLambda kind 2). isBottomNavVisible reads it with the route; each
     * destination change shows it again.
     */
    val navigationShown = MutableStateFlow(true)

    init {
        // Hosts both the eager fallbackRoute sharing and the reset collector; with SupervisorJob,
        // a failure in one does not cancel the other.
        val scope = CoroutineScope(SupervisorJob())
        val main = FeedDestination.Main
        MutableStateFlow(main.route)
        // Each flow derived below subscribes to this entry flow separately when collected.
        val entries = navController.currentBackStackEntryFlow
        currentRoute = entries.map { it.destination.route }.filterNotNull()
        currentDestination = entries.map { FeedDestination.fromRoute(it.destination.route ?: "") }
            .distinctUntilChanged()
        isBottomNavVisible = combine(currentRoute.map { it in bottomNavRoutes }, navigationShown) { onRoute, shown -> onRoute && shown }
            .distinctUntilChanged()
        isDialogShown = currentRoute.map { it.substringBefore('/') }.map { it in dialogRoutes }
        // Eager sharing collects at once, so value is ready before anyone observes. Non-bottom
        // routes leave it unchanged: after Main, then Profile, then a paywall, it still holds
        // Profile.
        fallbackRoute = currentRoute.filter { it in bottomNavRoutes }
            .stateIn(scope, SharingStarted.Eagerly, main.route)
        // Resetting on every new route keeps one screen's hide request from carrying over to the
        // next; distinctUntilChanged ignores the same route emitted twice.
        scope.launch {
            currentRoute.distinctUntilChanged().collect { navigationShown.value = true }
        }
    }

    companion object {
        /**
         * openPaywall also pushes the Gift screen over the paywall for these triggers.
         */
        val giftTriggers: Set<PaywallTrigger> = setOf(
            PaywallTrigger.FirstGift,
            PaywallTrigger.SecondGift,
            PaywallTrigger.ThirdGift
        )
        /**
         * openPaywall also pushes the NewGift screen over the paywall for these triggers.
         */
        val newGiftTriggers: Set<PaywallTrigger> = setOf(
            PaywallTrigger.FirstNewGift,
            PaywallTrigger.SecondNewGift,
            PaywallTrigger.ThirdNewGift
        )
        /**
         * Routes on which the bottom bar may show; these are also the only routes fallbackRoute
         * records.
         */
        val bottomNavRoutes: Set<String> = setOf(
            FeedDestination.Main.route,
            FeedDestination.Community.route,
            FeedDestination.Profile.route,
            FeedDestination.DailyShots.route,
            FeedDestination.FeatureListBottomNav.route,
            FeedDestination.AiChatMenuScreen.route
        )
        /**
         * isDialogShown compares these against only the route part before the first '/', so they
         * must be bare prefixes.
         */
        val dialogRoutes: Set<String> = setOf(
            FeedDestination.PaywallDialog.route,
            FeedDestination.ReviewDialog.route,
            FeedDestination.DailyBonus.route
        )

        // Screens that are popped before navigating to a root route
        val paywallDestinations: Set<FeedDestination> = setOf(
            FeedDestination.Paywall,
            FeedDestination.Gift,
            FeedDestination.NewGift,
            FeedDestination.AiProfileReadyFullscreen,
            FeedDestination.DailyBonus
        )

        /**
         * navigate(route) as the screens' actions call it, in the form of a call with default arguments: the
         * mask (62) leaves every argument after the route at its default.
         */
        @JvmStatic
        fun navigateTo(navigator: AppNavigator, route: String, popUpToRoute: String?, flags: Int, mask: Int) =
            navigator.navigate(route)
    }

    /**
     * popUpToRoute pops the entries above that route, keeping the route itself, before the push.
     * launchSingleTop avoids stacking a second copy of the top destination.
     */
    fun navigate(
        route: String,
        launchSingleTop: Boolean = false,
        popUpToRoute: String? = null,
        enterAnim: Int = R.anim.fragment_show_top,
        exitAnim: Int = R.anim.fragment_hide_top
    ) {
        navController.navigate(
            route,
            navOptions(
                NavOptionsConfig(
                    enterAnim,
                    exitAnim,
                    popUpToRoute,
                    launchSingleTop
                )
            )
        )
    }

    /**
     * The item is JSON-encoded into one path segment, followed by the flow's value and fromFeed.
     */
    override fun openAiProfileTutorial(item: MagicItem?, userFlow: UserFlow, fromFeed: Boolean) {
        val encodedItem = argumentSerializer.toUrlEncodedJson(
            item
        )
        navigate("${FeedDestination.AiProfileTutorial.route}/$encodedItem/${userFlow.value}/$fromFeed")
    }

    override fun openMagicFullScreen(categoryId: String) {
        navigate("${FeedDestination.MagicFullScreen.route}/$categoryId")
    }

    override fun openPaywall(trigger: PaywallTrigger, fromFeed: Boolean) {
        // The paywall goes on first. For a gift trigger, Gift or NewGift is pushed on top with a
        // fade-out exit and pop-exit, so closing it reveals the paywall.
        navigate("${FeedDestination.Paywall.route}/${trigger.value}?from_feed=$fromFeed")
        if (giftTriggers.contains(trigger))
            navigate(FeedDestination.Gift.route, exitAnim = R.anim.fragment_fade_out)
        if (newGiftTriggers.contains(trigger))
            navigate(FeedDestination.NewGift.route, exitAnim = R.anim.fragment_fade_out)
    }

    override fun openPhotoPreview(uri: Uri, item: MagicItem, userFlow: UserFlow, newProcessingId: String?) {
        val encodedItem = argumentSerializer.toUrlEncodedJson(
            item
        )
        // Percent-encoding keeps the URI's slashes inside one path segment; a null newProcessingId
        // appears as the text null.
        val encodedUri = Uri.encode(uri.toString())
        navigate("${FeedDestination.PhotoPreviewScreen.route}/$encodedItem/$encodedUri/${userFlow.value}/$newProcessingId")
    }

    override fun openPaywallDialog(trigger: PaywallTrigger, upgradeFromProduct: PaywallProduct, fromFeed: Boolean) {
        val encodedProduct = argumentSerializer.toUrlEncodedJson(
            upgradeFromProduct
        )
        navigate("${FeedDestination.PaywallDialog.route}/${trigger.value}/$encodedProduct?from_feed=$fromFeed")
    }

    override fun openProcessing(uris: List<Uri>, userFlow: UserFlow, magicItem: MagicItem) {
        val urlString = uris.map { it.toString() }
        val processArguments = ProcessScreenArgs(
            processedUrls = urlString,
            userFlow = userFlow,
            magicItem = magicItem
        )
        val encodedArgs = argumentSerializer.toUrlEncodedJson(
            processArguments
        )
        // Pops back to the last bottom-nav route before pushing processing. For example, with
        // Profile, a picker and a preview on the stack, only Profile stays under processing.
        navigate(
            "${FeedDestination.ProcessScreen.route}/$encodedArgs",
            popUpToRoute = fallbackRoute.value
        )
    }

    override fun openMain() {
        navigateToRoot(FeedDestination.Main.route)
    }

    /**
     * Suspends until every listed destination that is on the stack now has left it. Entries pushed
     * after the ids are captured are not waited for. Returns at once when none of them is present.
     * yield gives other coroutines a turn before the caller goes on.
     */
    override suspend fun awaitDestinationsClosed(destinations: Array<FeedDestination>) {
        val targets = destinations.toSet()
        val ids = navController.currentBackStack.value.filter {
            targets.contains(FeedDestination.fromRoute(it.destination.route ?: ""))
        }.mapTo(LinkedHashSet()) { it.id }
        if (ids.isEmpty()) return
        navController.currentBackStack.first { backStack -> backStack.none { it.id in ids } }
        yield()
    }

    override fun navigateToRoot(route: String) {
        // Pops paywall-type screens from the top one at a time, stopping at the first other screen
        // or when a pop fails. With Main, Paywall and Gift on the stack, this pops Gift and then
        // Paywall, and stops at Main.
        do {
            val current = navController.currentDestination?.route ?: ""
        } while (paywallDestinations.contains(FeedDestination.fromRoute(current)) && navController.popBackStack())
        navController.navigate(
            route,
            navOptions {
                // Popping the graph's own id inclusively clears every entry, so the new route
                // becomes the only one.
                popUpTo(navController.graph.id) {
                    inclusive = true
                }
                launchSingleTop = true
            }
        )
    }

    override fun openPresetStoryboard(userFlow: UserFlow) {
        navigate("${FeedDestination.PresetStoryboardScreen.route}/${userFlow.value}")
    }

    override fun openAiChat(
        presetType: GenerationTemplate?,
        aiProfile: AIProfile?,
        featureType: String?,
        compareTarget: String?,
        propertyName: String?,
        autoStart: Boolean,
        userFlow: UserFlow
    ) {
        // The parameters go into the chat arguments under other names: propertyName becomes
        // imageUrl, compareTarget becomes videoUrl and featureType becomes initialText.
        val chatArgs = AiChatArguments(imageUrl = propertyName, videoUrl = compareTarget, initialText = featureType, aiProfile = aiProfile, template = presetType, autoSend = autoStart)
        val encodedArgs = argumentSerializer.toUrlEncodedJson(chatArgs)
        // The flow and the encoded arguments go in query parameters, not path segments.
        val route = "${FeedDestination.AiChatScreen.route}?user_flow=${userFlow.value}&chat_args=$encodedArgs"
        navigate(route)
    }

    override fun openCreateDailyShots(item: MagicItem) {
        val arguments = argumentSerializer.toUrlEncodedJson(
            item
        )
        navigate("${FeedDestination.CreateDailyShots.route}/$arguments")
    }

    override fun openDeeplink(deeplink: String) {
        try {
            // Navigates with single-top top animations. Any throwable, such as a URI no
            // destination matches, is logged as an invalid-deeplink event plus an error instead of
            // reaching the caller.
            navController.navigate(
                Uri.parse(deeplink),
                navOptions(
                    NavOptionsConfig(
                        R.anim.fragment_show_top,
                        R.anim.fragment_hide_top,
                        null,
                        true
                    )
                )
            )
        } catch (throwable: Throwable) {
            val event = AppDeeplinkInvalidEvent(deeplink)
            analyticsRepository.trackEvent(event)
            analyticsRepository.logError(null, throwable)
        }
    }

    override fun openEmailLogin(authFlow: AuthFlow) {
        navigate("${FeedDestination.EmailLogin.route}/${authFlow.value}")
    }

    override fun openFailedProcessing(magic: Magic) {
        val params = argumentSerializer.toUrlEncodedJson(
            magic
        )
        navigate("${FeedDestination.FailedProcessing.route}/$params")
    }

    override fun openFeatureList(bottomNav: Boolean) {
        // The bottom-nav variant becomes the only entry through navigateToRoot; the other variant
        // is pushed like any screen.
        if (bottomNav) {
            navigateToRoot(FeedDestination.FeatureListBottomNav.route)
            return
        }
        navigate(FeedDestination.FeatureList.route)
    }

    override fun openMultiresult(magic: Magic) {
        val arguments = argumentSerializer.toUrlEncodedJson(
            magic
        )
        navigate("${FeedDestination.Multiresult.route}/$arguments")
    }

    override fun openShareSave(selectedResultIndex: String, item: Magic) {
        val encodedItem = argumentSerializer.toUrlEncodedJson(
            item
        )
        // selectedResultIndex is passed in the additional_result query parameter.
        navigate("${FeedDestination.ShareSave.route}/$encodedItem?additional_result=$selectedResultIndex")
    }

    override fun openViewer(selectedResultIndex: String?, item: Magic) {
        val encodedItem = argumentSerializer.toUrlEncodedJson(
            item
        )
        // A null index appears as the text null in additional_result.
        navigate("${FeedDestination.Viewer.route}/$encodedItem?additional_result=$selectedResultIndex")
    }

    override fun openWebview(uri: String) {
        val encodedUri = Uri.encode(uri)
        navigate("${FeedDestination.Webview.route}/$encodedUri")
    }

    override fun back() {
        try {
            // Any throwable from popping is logged, not rethrown.
            navController.popBackStack()
        } catch (throwable: Throwable) {
            analyticsRepository.logError(null, throwable)
        }
    }

    override fun popBackTo(destination: FeedDestination) {
        // Takes the first entry from the bottom of the stack whose route starts with the
        // destination's route, case-sensitively, so routes with arguments appended also match.
        val entry = navController.currentBackStack.value.firstOrNull {
            val entryRoute = it.destination.route
            entryRoute != null && entryRoute.startsWith(destination.route, false)
        }
        val route = entry?.destination?.route ?: destination.route
        // Pops to the matched route and keeps it. If that fails, the user goes back to the last
        // bottom-nav route instead.
        if (!navController.popBackStack(route, false)) {
            popToFallback()
        }
    }

    override fun popToFallback() {
        // Keeps the fallback route on the stack; the Boolean result is ignored, so nothing happens
        // when that route is absent.
        navController.popBackStack(fallbackRoute.value, false)
    }

    override fun openAiProfileProcessing(
        magicItem: MagicItem,
        aiProfiles: List<AIProfile>,
        userFlow: UserFlow,
        newProcessingId: String?,
        jobIds: RateModifier?,
        magicParams: RateModifier?
    ) {
        val route = FeedDestination.AiProfileProcessingScreen.route
        // Both modifiers travel together. The whole argument object is encoded as one path
        // segment, with newProcessingId as its jobId.
        val singleRates = SelectedRatesModifier(
            jobIds,
            magicParams
        )
        val processArguments =
            AiProfileProcessScreenArgs(
                aiPersons = aiProfiles,
                jobId = newProcessingId,
                userFlow = userFlow,
                selectedImage = magicItem,
                selectedRatesModifier = singleRates
            )

        val encodedArgs = argumentSerializer.toUrlEncodedJson(
            processArguments
        )
        navigate("${route}/$encodedArgs")
    }

    override fun openAiProfileProcessingForPerson(
        magicItem: MagicItem,
        personId: AIProfile,
        userFlow: UserFlow,
        newProcessingId: String?,
        jobIds: RateModifier?,
        magicParams: RateModifier?
    ) {
        // Wraps the single profile in a one-element list.
        openAiProfileProcessing(magicItem, listOf(personId), userFlow, newProcessingId, jobIds, magicParams)
    }

    override fun openAiProfileCamera() {
        navigate(FeedDestination.AiProfileCameraScreen.route)
    }

    override fun openAiProfileFailedDialog(errorCode: Int) {
        // The error code becomes a path segment.
        navigate("${FeedDestination.AiProfileFailedDialog.route}/$errorCode")
    }

    /** The screens' "home" action: the main screen as the only entry (openMain). */
    fun navigateToMain() = openMain()

    /** The processing screens' way back to the start: the main screen as the only entry (openMain). */
    fun navigateToStart() = openMain()

    /** The chat's camera (the chat opens it once the camera permission is granted). */
    fun openCamera() = navigate(FeedDestination.CameraScreen.route)

    /**
     * The share screen of result [index] of a chat message: the route's chat_args and message_content as encoded
     * JSON, then message_id and selected_result_index.
     */
    fun openAiChatShareScreen(args: AiChatArguments?, content: app.domain.entities.MessageContent.ProcessingContent, messageId: Long, index: Int) {
        val encodedArgs = argumentSerializer.toUrlEncodedJson(args)
        val encodedContent = argumentSerializer.toUrlEncodedJson(content)
        navigate("${FeedDestination.AiChatShareScreen.route}/$encodedArgs/$encodedContent/$messageId/$index")
    }

    /** Opens share/save for [magic] with the viewer's result index; nothing without a magic. */
    fun navigateToShareSave(selectedResultIndex: String?, magic: Magic?) {
        // A missing index is passed on as an empty string.
        if (magic != null) openShareSave(selectedResultIndex ?: "", magic)
    }

    /** Opens a feature's link (its android deep link) when no deep-link handler took it. */
    fun openLink(link: String) = openDeeplink(link)

    /** The viewer on result [selectedResultIndex] of [magic] (the main media when null). */
    fun navigateToViewer(selectedResultIndex: String?, magic: Magic) = openViewer(selectedResultIndex, magic)

    /** The multiresult screen over [magic]'s results. */
    fun navigateToMultiresult(magic: Magic) = openMultiresult(magic)

    /** Opens the sign-in screen for [authFlow]. */
    fun navigateToAuth(authFlow: AuthFlow) = openEmailLogin(authFlow)

    /**
     * Takes effect only until the route changes, because the init collector then resets it to
     * true.
     */
    fun setNavigationVisible(visible: Boolean) {
        navigationShown.value = visible
    }
}
