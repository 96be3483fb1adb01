/*
 * Records a social network tap in settings, sending the network's value under social_network.
 */
package app.analytics.events

data class SettingsSocialNetworkTappedEvent(
    val network: SocialNetwork
) : AnalyticsEvent(
    "settings_social_network_tapped",
    mapOf("social_network" to network.value)
) {
    override fun toString(): String {
        return "SettingsSocialNetworkTapped(network=$network)"
    }
}
