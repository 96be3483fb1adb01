package app.interop

/** The store's purchases, as the paywall controller is handed them (Koin's PaywallsDataSource). */
interface PurchasesRepository
