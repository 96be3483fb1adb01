/*
 * A CategoryBase item for a coins sale that carries its content URL and blur hash image data.
 */
package app.analytics.events

import app.domain.entities.MagicBlurHashImageData

data class CoinsSaleEvent(
    val contentUrl: String,
    val blurHashImageData: MagicBlurHashImageData
) : CategoryBase() {
    override fun toString(): String {
        return "CoinsSale(contentUrl=$contentUrl, blurHashImageData=$blurHashImageData)"
    }
}
