package app.capture

import androidx.lifecycle.ViewModel

import app.cache.CacheManager

import app.domain.repositories.AnalyticsRepository

import java.io.File

class CacheFileLoader(
    private val cacheManager: CacheManager,
    private val analyticsRepository: AnalyticsRepository,
) : ViewModel() {

    suspend fun loadCachedFile(): Result<File> {
        // Failures are logged with no user attached and passed on; a success gives a new file in
        // the emptied image cache directory, for the camera to write its picture to.
        return cacheManager.cleanTempFiles()
            .map { File(cacheManager.getImageCacheDir(), "photo_${System.currentTimeMillis()}.jpg") }
            .onFailure { exception -> analyticsRepository.logError(null, exception) }
    }
}
