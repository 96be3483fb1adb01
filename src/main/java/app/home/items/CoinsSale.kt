/*
 * Coins sale state holding a content URI and blur-hash image data under the fixed key
 * "coins_sale".
 */
package app.home.items

import android.net.Uri
import app.domain.entities.MagicBlurHashImageData

data class CoinsSale(
    val contentUrl: Uri,
    val blurHashImageData: MagicBlurHashImageData,
) : ScreenState("coins_sale", false)
