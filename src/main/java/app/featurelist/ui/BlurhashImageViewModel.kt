/*
 * Exposes the repository's feature-list flow unchanged for the UI to collect, and turns blur-hash
 * image data into a string through the image loader.
 */
package app.featurelist.ui

import androidx.lifecycle.ViewModel
import app.account.FeatureListRepository
import app.auth.credentials.BlurHashImageLoader
import app.domain.entities.MagicBlurHashImageData
import app.domain.repositories.AnalyticsRepository

class BlurhashImageViewModel(
    featureListRepository: FeatureListRepository,
    @JvmField val analyticsRepository: AnalyticsRepository,
    val blurhashImageGenerator: BlurHashImageLoader,
) : ViewModel() {

    val featureList = featureListRepository.featureListFlow

    suspend fun generateBlurhashUrl(data: MagicBlurHashImageData): String {
        // Suspends until the loader returns, then converts whatever it produced with toString.
        return blurhashImageGenerator.loadBlurHash(data).toString()
    }
}
