package app.analytics.events

/**
 * All three fields may be null when built through this constructor.
 */
class AlertContent(val message: String?, val title: String?, val buttonText: String?) {

    // 1 selects the promo-code alert, any other value the error alert.
    constructor(message: String, titleId: Int) : this(
        message,
        when (titleId) {
            1 -> "Promo Code Activated!"
            else -> "Uh oh"
        },
        when (titleId) {
            // The button text follows the same titleId choice as the title.
            1 -> "OK, Thanks!"
            else -> "OK, Got It"
        },
    )
}
