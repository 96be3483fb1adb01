/*
 * Loads the banner's blurhash through the given loader and stores the resulting string in the
 * Compose state it is handed.
 */
package app.data.flow

import androidx.compose.runtime.MutableState

import app.domain.entities.Carousel
import app.domain.entities.MagicBlurHashImageData

suspend fun BannerBlurhashLoader(
    loadBlurhash: suspend (MagicBlurHashImageData) -> String,
    banner: Carousel.Banner,
    state: MutableState<String>,
) {
    val blurhash = banner.blurhash
    val result = loadBlurhash(blurhash)
    state.value = result
}
