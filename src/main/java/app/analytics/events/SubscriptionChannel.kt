package app.analytics.events

/**
 * Where a subscription was bought; stored by name.
 */
enum class SubscriptionChannel {
    Play,
    Stripe
}
