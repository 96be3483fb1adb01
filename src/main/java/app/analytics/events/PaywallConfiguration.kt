/*
 * Groups what a paywall needs to show: the flow, an optional view configuration, the product list
 * and a locale string.
 */
package app.analytics.events

import com.selnodex.models.SelnodexFlow
import com.selnodex.ui.SelnodexUI

data class PaywallConfiguration(
    val viewConfiguration: SelnodexUI.FlowConfiguration?,
    val products: List<*>,
    val paywall: SelnodexFlow,
    val locale: String,
)
