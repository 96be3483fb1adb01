package app.data.impl.api.models

import androidx.annotation.Keep
import ki.b_2

@Keep
data class BannersConfig(
    @b_2("coins_sale")
    val coinsSaleBanner: CoinsSaleBannerConfig?
) {
    @Keep
    data class CoinsSaleBannerConfig(
        val title: String,
        val subtitle: String,
        @b_2("webp_url")
        val webpUrl: String,
        @b_2("blurhash_data")
        val blurHashImageDataModel: BlurHashImageDataModel,
        @b_2("title_style")
        val titleStyle: CoinsSaleTextStyleConfig,
        @b_2("subtitle_style")
        val subtitleStyle: CoinsSaleTextStyleConfig,
        val index: Int
    ) {
        /**
         * accentColor may be absent, but textColor is required.
         */
        @Keep
        data class CoinsSaleTextStyleConfig(
            @b_2("accent_color")
            val accentColor: String?,
            @b_2("text_color")
            val textColor: String
        )
    }
}
