/*
 * Gson-mapped banner settings: the optional coins_sale object carries a title and subtitle, a WebP
 * image URL, blur-hash data, a style for each text, and an index. @Keep stops shrinking from
 * renaming fields, so keys without @SerializedName still match.
 */
package app.data.impl.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BannersConfig(
    @SerializedName("coins_sale")
    val coinsSaleBanner: CoinsSaleBannerConfig?
) {
    @Keep
    data class CoinsSaleBannerConfig(
        val title: String,
        val subtitle: String,
        @SerializedName("webp_url")
        val webpUrl: String,
        @SerializedName("blurhash_data")
        val blurHashImageDataModel: BlurHashImageDataModel,
        @SerializedName("title_style")
        val titleStyle: CoinsSaleTextStyleConfig,
        @SerializedName("subtitle_style")
        val subtitleStyle: CoinsSaleTextStyleConfig,
        val index: Int
    ) {
        /**
         * accentColor may be absent; textColor is declared required.
         */
        @Keep
        data class CoinsSaleTextStyleConfig(
            @SerializedName("accent_color")
            val accentColor: String?,
            @SerializedName("text_color")
            val textColor: String
        )
    }
}
