package app.theme

/** The paywall's purchase button colours, under the name the paywall state uses. */
typealias ButtonColors = paywall.PurchaseButtonStyle
