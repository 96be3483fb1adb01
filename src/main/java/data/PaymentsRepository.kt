package data

/** The payments repository (PaywallController). */
typealias PaymentsRepository = app.account.PaymentsRepository
