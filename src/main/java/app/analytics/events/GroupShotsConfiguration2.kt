/*
 * Pair of popover strings; toString prints the name GroupShotsConfiguration, without the 2.
 */
package app.analytics.events

data class GroupShotsConfiguration2(
    val popoverDeeplink: String,
    val popoverContentUrl: String,
) {
    override fun toString(): String {
        return "GroupShotsConfiguration(popoverDeeplink=$popoverDeeplink, popoverContentUrl=$popoverContentUrl)"
    }
}
