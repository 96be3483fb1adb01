/*
 * Describes one model, with a base price, an optional technology price and nullable named
 * modifiers whose options carry price multipliers and default flags.
 */
package app.domain.entities

import app.analytics.events.ProductInfo

data class ChatGenerationModel(
    val basePrice: Int,
    override val description: String,
    val id: String,
    override val isPro: Boolean,
    val modifiers: Map<String, Modifier>?,
    override val title: String,
    val technologyPrice: Int? = null,
) : ProductInfo {
    data class Modifier(
        val options: List<Option>,
        val title: String,
    ) {
        /**
         * This ProductInfo takes a nullable description, while the mode and model always supply
         * one.
         */
        data class Option(
            val id: String,
            val isDefault: Boolean,
            override val isPro: Boolean,
            val priceMultiplier: Double,
            override val title: String,
            override val description: String?,
        ) : ProductInfo
    }
}
