package app.paywall.state

/** The paywall's error state (app.paywall4.ErrorState) under the name SideEffectCollector case 5 tests it by. */
typealias PaywallStateError = app.paywall4.ErrorState
