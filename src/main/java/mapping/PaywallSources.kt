package mapping

import app.analytics.events.PaywallSource
import app.analytics.events.PaywallTrigger

/**
 * The analytics source of a paywall opened by this trigger: the settings paywall as itself, the usage limits as
 * FREE_LIMIT, the generation and result triggers as MAGIC, the rest (features, plans, gifts) as PRO_FEATURE.
 */
fun PaywallTrigger.toPaywallSource(): PaywallSource = when (this) {
    PaywallTrigger.SETTINGS_PAYWALL -> PaywallSource.SETTINGS_PAYWALL
    PaywallTrigger.USAGE_LIMIT, PaywallTrigger.FREE_PHOTO_LIMIT, PaywallTrigger.PAID_PHOTO_LIMIT -> PaywallSource.FREE_LIMIT
    PaywallTrigger.TEMPLATE, PaywallTrigger.GET_MORE, PaywallTrigger.MORE_CONTENT, PaywallTrigger.NEXT_CONTENT,
    PaywallTrigger.SHOW_ADDITIONAL_RESULTS, PaywallTrigger.RESULT_ACTION, PaywallTrigger.USER_GALLERY,
    PaywallTrigger.USER_CAMERA, PaywallTrigger.USER_GENERATION, PaywallTrigger.LOADED_GALLERY,
    PaywallTrigger.LOADED_CAMERA, PaywallTrigger.LOADED_GENERATION -> PaywallSource.MAGIC
    else -> PaywallSource.PRO_FEATURE
}
