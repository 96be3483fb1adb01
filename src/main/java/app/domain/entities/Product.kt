/*
 * Immutable product record holding credit, trial and refill amounts with its type; being a data
 * class, it gets value equality and copy.
 */
package app.domain.entities

import app.analytics.events.ProductType

public data class Product(
    val credits: Int,
    val features: List<String>,
    val id: String,
    val productCategoryId: String,
    val productId: String,
    val productName: String?,
    val refillCredits: Int,
    val refillPeriod: String,
    val localizedSubtitle: String?,
    val trialCredits: Int,
    val type: ProductType,
    val isMaxPlan: Boolean,
)
