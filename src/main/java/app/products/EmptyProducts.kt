package app.products

/** The paywall's product source before any product list was set. */
enum class EmptyProducts { EMPTY }
