/*
 * Holds what a loaded paywall needs to render: the flow's UI configuration, the flow itself and
 * its products.
 */
package app.paywall4

import com.selnodex.models.SelnodexFlow
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.ui.SelnodexUI

class LoadedPaywallState(
    val viewConfiguration: SelnodexUI.FlowConfiguration,
    val paywall: SelnodexFlow,
    val paywallProducts: List<SelnodexPaywallProduct>,
) : PaywallState
