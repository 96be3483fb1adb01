package app.paywall4

import androidx.compose.ui.graphics.Color

/**
 * What the paywall screen shows: LoadingState until the placement loads, then PaywallLoadedState (the app's own
 * paywall), LoadedPaywallState (a flow drawn by the paywall SDK) or ErrorState.
 */
interface PaywallState {
    companion object {
        /** The action button's colour while no paywall content is shown yet. */
        val loadingButtonColor = Color(0xFFD9D9D9)
    }
}
