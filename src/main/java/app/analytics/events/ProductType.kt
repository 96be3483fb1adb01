package app.analytics.events

enum class ProductType {
    SUBSCRIPTION,
    CONSUMABLE,
}
