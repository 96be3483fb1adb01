package app.ui.callbacks

import app.analytics.events.AIProfile
import app.analytics.events.PaywallProduct
import app.analytics.events.Price

/** The members SwitchingFunction1 reads by other names: a person's id, a product's store id, a price's currency code. */
internal val AIProfile.id: String get() = personId
internal val PaywallProduct.productId: String get() = vendorProductId
internal val Price.currency: String get() = currencyCode

/**
 * Opening the chat through the router in its default-mask form, as kind 23 calls it statically on the navigator:
 * bits 3, 4 and 5 of [mask] leave the feature, comparison and property out; the chat doesn't start by itself.
 */
internal fun app.navigation2.AppNavigator.Companion.open(
    router: app.navigation.ChatRouter, template: app.domain.entities.GenerationTemplate?, person: AIProfile?, featureType: String?,
    compareTarget: String?, propertyName: String?, source: app.analytics.events.GenerationSource, mask: Int,
) = router.openAiChat(
    template, person, if (mask and 4 != 0) null else featureType, if (mask and 8 != 0) null else compareTarget,
    if (mask and 16 != 0) null else propertyName, false, source.userFlow,
)
