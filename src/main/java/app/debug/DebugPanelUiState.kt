package app.debug

import app.analytics.events.Flag

/**
 * What the debug panel shows: whether the user is marked as having purchases, the subscription override chosen
 * (null until it is read) and the feature flags with their overrides. The overrides are shown, never kept (see
 * [DebugViewModel]): the premium check stays in force.
 */
data class DebugPanelUiState(
    val userHasPurchases: Boolean = false,
    val subscriptionOverride: Flag? = null,
    val experiments: List<Any?> = emptyList(),
) {
    /** The subscription override under the name the chips' body reads it by. */
    val subscription: Flag? get() = subscriptionOverride
}
