/*
 * Builds click handlers that send non-premium users to the paywall for pro options and select
 * every other option. The two overloads apply the same rule to generation models and to generation
 * modes.
 */
package app.chat

import app.domain.entities.ChatGenerationMode
import app.domain.entities.ChatGenerationModel

import app.chat.message.AiChatUiState

/**
 * Opens the paywall for a pro option unless the user is premium, otherwise selects the option.
 */
@JvmName("proGateModelClickHandler")
internal fun ProGateClickHandler(
    state: AiChatUiState,
    onShowPaywallRequested: () -> Unit,
    onItemSelected: (ChatGenerationModel) -> Unit,
): (ChatGenerationModel) -> Unit = { option ->
    if (!state.isProUser && option.isPro) {
        onShowPaywallRequested()
    } else {
        onItemSelected(option)
    }
}

/**
 * Both overloads take and return function types that erase to the same JVM signature, so distinct
 * JVM names avoid a declaration clash.
 */
@JvmName("proGateModeClickHandler")
internal fun ProGateClickHandler(
    state: AiChatUiState,
    onShowPaywallRequested: () -> Unit,
    onItemSelected: (ChatGenerationMode) -> Unit,
): (ChatGenerationMode) -> Unit = { option ->
    if (!state.isProUser && option.isPro) {
        onShowPaywallRequested()
    } else {
        onItemSelected(option)
    }
}
