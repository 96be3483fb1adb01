package app.paywall.state

/** The paywall's failed load (app.paywall4.ErrorState) under the name the upgrade popup's effect reads it by. */
typealias PaywallStateError = app.paywall4.ErrorState
