package app.navigation

import android.net.Uri
import app.analytics.events.AIProfile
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

/**
 * Every extension below casts the receiver to AppNavigator, so any other implementation fails with
 * ClassCastException.
 */
interface ChatRouter

/**
 * Opens the picker screen for the given magic item.
 */
fun ChatRouter.openPicker(
    magicItem: MagicItem,
    userFlow: UserFlow,
    pickerType: MediaType? = null,
    isComeFromFeed: Boolean = false,
) {
    val navigator = this as AppNavigator
    // Query route; picker type is appended only when non-null, e.g.
    // "...&user_flow=x&selected_picker_type=<json>".
    navigator.navigate(
        FeedDestination.Picker.route + "?data=${
            navigator.uriJsonCodec.toUrlEncodedJson(magicItem)
        }&from_feed=$isComeFromFeed&user_flow=${userFlow.value}" +
                (pickerType?.let { "&selected_picker_type=${navigator.uriJsonCodec.toUrlEncodedJson(it)}" } ?: ""),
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
    // Pops back to the chat route; processedUrls always holds exactly this one URI.
    navigator.navigate(
        FeedDestination.ProcessScreen.route + "/${
            navigator.uriJsonCodec.toUrlEncodedJson(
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
        popUpToRoute = navigator.routes.chatRoute,
    )
}

/**
 * Always opens the tutorial with isCustom set to false.
 */
fun ChatRouter.openMagicItem(
    magicItem: MagicItem,
    userFlow: UserFlow,
) {
    (this as AppNavigator).navigateToAiProfileTutorial(
        magicItem, userFlow, isCustom = false
    )
}

/**
 * Null initial values are passed through unchanged to the chat screen.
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
    (this as AppNavigator).navigateToAiChat(
        initialGenerationTemplate = selectedCategory,
        initialAIProfile = selectedAIProfile,
        initialMedia = media,
        initialPrompt = customPrompt,
        initialCaption = caption,
        syncOpenPickerDialog = syncOpenPickerDialog,
        userFlow = userFlow
    )
}

/**
 * Opens the paywall for the given trigger.
 */
fun ChatRouter.openGeneration(trigger: PaywallTrigger) {
    (this as AppNavigator).navigateToPaywall(
        trigger = trigger,
        isPremiumMode = false,
    )
}
