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
        // Failures are logged with no user attached and passed on; a success gives the emptied
        // image cache directory.
        return cacheManager.cleanTempFiles()
            .map { cacheManager.getImageCacheDir() }
            .onFailure { exception -> analyticsRepository.logError(null, exception) }
    }
}
