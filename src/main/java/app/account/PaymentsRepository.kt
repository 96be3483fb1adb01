package app.account

/** The payments repository that the view models take is PaywallController (AppStartupViewModel imports it under this name). */
typealias PaymentsRepository = PaywallController
