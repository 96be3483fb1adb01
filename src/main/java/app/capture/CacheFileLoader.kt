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
        // Failures are logged with no user attached and passed on; a success wraps the returned
        // path in a File.
        return cacheManager.cleanTempFiles()
            .map { File(it.path) }
            .onFailure { exception -> analyticsRepository.logError(null, exception) }
    }
}
