package app.data.impl.api.models

import serialization.SerializedKey

/**
 * saleOffers is nullable, so callers must handle both null and an empty list when no offers apply.
 */
data class OfferConfig(
    @SerializedKey("sale_offers") public val saleOffers: List<SaleOffer>?,
) {
    /**
     * Only the two paywall triggers have defaults, so constructing a SaleOffer still requires
     * pill, even if null, and showPaywallOnEveryLaunch.
     */
    data class SaleOffer(
        @SerializedKey("banner") public val banner: Banner,
        @SerializedKey("enabling_product_ids") public val enablingProductIds: List<String>,
        @SerializedKey("active_sub_paywall_trigger") public val activeSubPaywallTrigger: String? = null,
        @SerializedKey("no_active_sub_paywall_trigger") public val noActiveSubPaywallTrigger: String? = null,
        @SerializedKey("pill") public val pill: Pill?,
        @SerializedKey("show_paywall_on_every_launch") public val showPaywallOnEveryLaunch: Boolean,
    ) {
        data class Banner(
            @SerializedKey("aspect_ratio") public val aspectRatio: Double,
            @SerializedKey("blurhash") public val blurhash: BlurHashImageDataModel,
            @SerializedKey("content_url") public val contentUrl: String,
            @SerializedKey("section_index") public val sectionIndex: Int,
        )

        data class Pill(
            @SerializedKey("background_colors") public val backgroundColors: List<String>,
            @SerializedKey("subtitle") public val subtitle: String,
            @SerializedKey("text_color") public val textColor: String,
            @SerializedKey("title") public val title: String,
        )
    }
}
