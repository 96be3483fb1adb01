package app.subscription

/** The settings paywall's state: loading, then the subscription plans (SubscriptionPlansSuccess). */
sealed interface FormModel

/** The plans have not loaded yet. */
data object SettingsPaywallLoading : FormModel
