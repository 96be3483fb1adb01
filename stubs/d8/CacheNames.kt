// Stands in for Media3's cache under short names: LeastRecentlyUsedCacheEvictor (r_2), SimpleCache (u_2) and
// CacheDataSource.Factory (e_2: x = cache, y = upstream factory, X = flags).
package d8

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource

typealias r_2 = androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
typealias u_2 = androidx.media3.datasource.cache.SimpleCache

@androidx.annotation.OptIn(markerClass = [androidx.media3.common.util.UnstableApi::class])
class e_2 : DataSource.Factory {
    @JvmField var x: Cache? = null
    @JvmField var y: DataSource.Factory? = null
    @JvmField var X = 0

    override fun createDataSource(): DataSource =
        CacheDataSource.Factory().setCache(x!!).setUpstreamDataSourceFactory(y).setFlags(X).createDataSource()
}
