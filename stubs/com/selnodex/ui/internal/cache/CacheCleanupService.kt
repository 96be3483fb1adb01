// Stand-in for the paywall SDK's media cache cleaner (com.selnodex.ui.internal.cache), which no registry serves: it
// deletes the oldest cached files until the folder fits the configured size.
package com.selnodex.ui.internal.cache

import com.selnodex.ui.SelnodexUI
import java.io.File

class CacheCleanupService(private val cacheDir: File) {
    fun cleanUp(configuration: SelnodexUI.MediaCacheConfiguration) {
        val files = cacheDir.listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() } ?: return
        var size = files.sumOf { it.length() }
        for (file in files) {
            if (size <= configuration.diskStorageSizeInBytes) break
            val length = file.length()
            if (file.delete()) size -= length
        }
    }

    companion object {
        @JvmStatic fun b(service: CacheCleanupService, configuration: SelnodexUI.MediaCacheConfiguration) =
            service.cleanUp(configuration)
    }
}
