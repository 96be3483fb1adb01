/*
 * Converts a ProductDataModel into the domain Product for one locale, passing fields positionally
 * in Product's constructor order.
 */
@file:JvmName("ProductDataModelKt")

package app.data.impl.api.models

import app.domain.entities.Product
import app.analytics.events.ProductType

// Localized values fall back to English where the locale has no entry.
fun ProductDataModel.toDomain(locale: String): Product {
    // With no entry for the locale or for English, features become an empty list and the subtitle
    // stays null; the name falls back to productName instead.
    return Product(
        credits,
        features?.get(locale) ?: features?.get("en") ?: emptyList(),
        id,
        productCategoryId,
        productId,
        localizedName?.get(locale) ?: productName,
        refillCredits,
        refillPeriod,
        localizedSubtitle?.get(locale) ?: localizedSubtitle?.get("en"),
        trialCredits,
        when (type) {
            // Exhaustive when, so a new model type fails compilation until mapped here.
            ProductDataModel.Type.SUBSCRIPTION -> ProductType.SUBSCRIPTION
            ProductDataModel.Type.CONSUMABLE -> ProductType.CONSUMABLE
        },
        isMaxPlan
    )
}
