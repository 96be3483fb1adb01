package app.ui.models

/** The paywall's purchase button colours, under the name the paywall mapper uses. */
typealias ButtonColors = paywall.PurchaseButtonStyle
