package app.paywall3

import paywalldata.PaywallGateway

/** The paywall gateway (PaywallRepository) under the names the app's modules register and resolve it by. */
typealias ProductCatalog = PaywallGateway
typealias ErrorStateSource = PaywallGateway
