/*
 * Holds sale offers parsed from JSON by Gson, one SerializedName key per field. Each offer nests a
 * banner and an optional pill, lists enabling product ids, and carries separate paywall triggers
 * for users with and without an active subscription.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class OfferConfig(
    @SerializedName("sale_offers") public val saleOffers: List<SaleOffer>?,
) {
    data class SaleOffer(
        @SerializedName("banner") public val banner: Banner,
        @SerializedName("enabling_product_ids") public val enablingProductIds: List<String>,
        @SerializedName("active_sub_paywall_trigger") public val activeSubPaywallTrigger: String? = null,
        @SerializedName("no_active_sub_paywall_trigger") public val noActiveSubPaywallTrigger: String? = null,
        @SerializedName("pill") public val pill: Pill?,
        @SerializedName("show_paywall_on_every_launch") public val showPaywallOnEveryLaunch: Boolean,
    ) {
        /**
         * Banner content loaded from contentUrl, with a blurhash placeholder, an aspect ratio and
         * a section index.
         */
        data class Banner(
            @SerializedName("aspect_ratio") public val aspectRatio: Double,
            @SerializedName("blurhash") public val blurhash: BlurHashImageDataModel,
            @SerializedName("content_url") public val contentUrl: String,
            @SerializedName("section_index") public val sectionIndex: Int,
        )

        /**
         * Pill colours and texts are kept as plain strings.
         */
        data class Pill(
            @SerializedName("background_colors") public val backgroundColors: List<String>,
            @SerializedName("subtitle") public val subtitle: String,
            @SerializedName("text_color") public val textColor: String,
            @SerializedName("title") public val title: String,
        )
    }
}
