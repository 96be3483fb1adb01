/*
 * Declares the app's navigation operations behind one interface and adds extension helpers that
 * turn typed arguments into routes. Apart from popBackStack and navigateUp, which have default
 * bodies, every operation is left to implementors. Each helper except navigateBackTo begins by
 * casting the receiver to AppNavigator, so the receiver must be one. The helpers then either call
 * its navigate with a route whose arguments are URL-encoded JSON from its argumentSerializer, or
 * forward to an interface method.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import app.analytics.events.AIProfile
import app.analytics.events.AuthFlow
import app.analytics.events.PaywallProduct
import app.domain.entities.Magic
import app.analytics.events.MediaType
import app.analytics.events.PaywallTrigger
import app.analytics.events.RateModifier
import app.analytics.events.UserFlow
import app.dashboard.ProcessScreenArgs
import app.domain.entities.GenerationTemplate
import app.domain.entities.MagicItem
import app.feature.screens.SelectedRatesModifier
import app.feed.FeedDestination
import app.valbeza.R
import app.navigation2.AppNavigator

interface ChatRouter {
    /**
     * navigateUp's default body and navigateBackTo use this directly, without going through
     * AppNavigator.
     */
    val navController: NavController
    fun openAiProfileTutorial(item: MagicItem?, userFlow: UserFlow, fromFeed: Boolean)
    fun openMagicFullScreen(categoryId: String)
    fun openPaywall(trigger: PaywallTrigger, fromFeed: Boolean)
    fun openPhotoPreview(uri: Uri, item: MagicItem, userFlow: UserFlow, newProcessingId: String?)
    fun openPaywallDialog(trigger: PaywallTrigger, upgradeFromProduct: PaywallProduct, fromFeed: Boolean)
    fun openProcessing(uris: List<Uri>, userFlow: UserFlow, magicItem: MagicItem)
    fun openMain()
    suspend fun awaitDestinationsClosed(destinations: Array<FeedDestination>)
    fun navigateToRoot(route: String)
    fun openPresetStoryboard(userFlow: UserFlow)
    fun openAiChat(presetType: GenerationTemplate?, aiProfile: AIProfile?, featureType: String?, compareTarget: String?, propertyName: String?, autoStart: Boolean, userFlow: UserFlow)
    fun openCreateDailyShots(item: MagicItem)
    fun openDeeplink(deeplink: String)
    fun openEmailLogin(authFlow: AuthFlow)
    fun openFailedProcessing(magic: Magic)
    fun openFeatureList(bottomNav: Boolean)
    fun openMultiresult(magic: Magic)
    fun openShareSave(selectedResultIndex: String, item: Magic)
    fun openViewer(selectedResultIndex: String?, item: Magic)
    fun openWebview(uri: String)
    /**
     * popBackStack's default body calls this, so implementing back covers both names.
     */
    fun back()
    /** back() under the name the screens' bound references call (popBackStack()V). */
    fun popBackStack() = back()
    /** Goes up one level of the graph, as a screen's Up does. */
    fun navigateUp() {
        // The Boolean that NavController returns is dropped, so callers cannot tell whether it
        // moved.
        navController.navigateUp()
    }
    fun popBackTo(destination: FeedDestination)
    fun popToFallback()
    fun openAiProfileProcessing(magicItem: MagicItem, aiProfiles: List<AIProfile>, userFlow: UserFlow, newProcessingId: String?, jobIds: RateModifier?, magicParams: RateModifier?)
    fun openAiProfileProcessingForPerson(magicItem: MagicItem, personId: AIProfile, userFlow: UserFlow, newProcessingId: String?, jobIds: RateModifier?, magicParams: RateModifier?)
    fun openAiProfileCamera()
    fun openAiProfileFailedDialog(errorCode: Int)
}

/**
 * Opens the picker screen for the given magic item.
 */
fun ChatRouter.openPicker(
    magicItem: MagicItem,
    userFlow: UserFlow,
    pickerType: MediaType? = null,
    isComeFromFeed: Boolean = false,
) {
    // Throws ClassCastException when the receiver is not an AppNavigator, whose navigate and
    // argumentSerializer the route building needs.
    val navigator = this as AppNavigator
    // The route has the shape
    // Picker.route?data=<json>&from_feed=<flag>&user_flow=<userFlow.value>.
    // &selected_picker_type=<json> is appended only for a non-null pickerType, so with the
    // defaults the string ends in &from_feed=false&user_flow= plus the flow's value.
    // fragment_hide_left is passed as exitAnim.
    navigator.navigate(
        FeedDestination.Picker.route + "?data=${
            navigator.argumentSerializer.toUrlEncodedJson(magicItem)
        }&from_feed=$isComeFromFeed&user_flow=${userFlow.value}" +
                (pickerType?.let { "&selected_picker_type=${navigator.argumentSerializer.toUrlEncodedJson(it)}" } ?: ""),
        exitAnim = R.anim.fragment_hide_left,
    )
}

/**
 * Opens the process screen for a single media URI.
 */
fun ChatRouter.openProcessScreen(
    uri: Uri,
    magicItem: MagicItem,
    userFlow: UserFlow,
    startMillis: Long,
    endMillis: Long,
    prompt: String? = null,
    suggestionsModifier: RateModifier? = null,
    advancedModifier: RateModifier? = null,
    dialogTitle: String? = null,
) {
    val navigator = this as AppNavigator
    // Unlike openPicker, all arguments travel as one URL-encoded JSON path segment. The single uri
    // becomes a one-item processedUrls list, dialogTitle becomes title, and both rate modifiers,
    // even when null, are wrapped in one SelectedRatesModifier. AiChatScreen's route is passed as
    // popUpToRoute.
    navigator.navigate(
        FeedDestination.ProcessScreen.route + "/${
            navigator.argumentSerializer.toUrlEncodedJson(
                ProcessScreenArgs(
                    processedUrls = listOf(uri.toString()),
                    userFlow = userFlow,
                    title = dialogTitle,
                    magicItem = magicItem,
                    startMillis = startMillis,
                    endMillis = endMillis,
                    prompt = prompt,
                    selectedRatesModifier = SelectedRatesModifier(suggestionsModifier, advancedModifier)
                )
            )
        }",
        popUpToRoute = FeedDestination.AiChatScreen.route,
    )
}

/**
 * Opens the AI profile tutorial for the item, always with fromFeed false, through the AppNavigator
 * receiver; any other receiver makes the cast throw.
 */
fun ChatRouter.openMagicItem(
    magicItem: MagicItem,
    userFlow: UserFlow,
) {
    (this as AppNavigator).openAiProfileTutorial(
        magicItem, userFlow, false
    )
}

/**
 * Forwards to openAiChat on the AppNavigator receiver under that method's parameter names:
 * customPrompt goes in as featureType, caption as compareTarget, media as propertyName and
 * syncOpenPickerDialog as autoStart.
 */
fun ChatRouter.openTemplates(
    selectedCategory: GenerationTemplate? = null,
    selectedAIProfile: AIProfile? = null,
    media: String? = null,
    customPrompt: String? = null,
    caption: String? = null,
    syncOpenPickerDialog: Boolean = false,
    userFlow: UserFlow,
) {
    (this as AppNavigator).openAiChat(
        presetType = selectedCategory,
        aiProfile = selectedAIProfile,
        featureType = customPrompt,
        compareTarget = caption,
        propertyName = media,
        autoStart = syncOpenPickerDialog,
        userFlow = userFlow
    )
}

/**
 * Opens the paywall for the given trigger.
 */
fun ChatRouter.openGeneration(trigger: PaywallTrigger) {
    (this as AppNavigator).openPaywall(
        trigger = trigger,
        fromFeed = false,
    )
}

/**
 * Returns to [route]: pops the stack down to it when it is there, and opens it when it is not (after a reset to the
 * start, the route is opened over it).
 */
fun ChatRouter.navigateBackTo(route: String) {
    // With inclusive false the pop stops at route and keeps it. For a stack of root, A, C,
    // navigateBackTo(A) pops C and returns true. navigateBackTo(B) finds no B, returns false and
    // navigates to B through the AppNavigator cast.
    if (!navController.popBackStack(route, false)) {
        (this as AppNavigator).navigate(route)
    }
}
