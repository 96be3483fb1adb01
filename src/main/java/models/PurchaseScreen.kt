package models

/** The purchase screen that the ads builder opens: the subscription paywall, or the coins shop for subscribers. */
enum class PurchaseScreen { SUBSCRIPTION, COINS }
