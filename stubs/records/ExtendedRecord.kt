// Stand-in for Play services measurement's (Firebase Analytics') app-metadata parcel, as the app's
// ParcelCreatorDispatcher (kind 7) builds it from SafeParcel fields 2 to 36; named as the creator names them.
package records

class ExtendedRecord(
    val name: String?,
    val sourceOffsetX: String?,
    val sourceTimeMicros: String?,
    val sourceDuration: String?,
    val sourceWidth: Long,
    val sourceHeight: Long,
    val frameCount: String?,
    val frameRate: Boolean,
    val cacheMaxAgeMs: Boolean,
    val markerValue: Long,
    val channelId: String?,
    val metadataResponse: Long,
    val responseTime: Long,
    val maxCacheSize: Int,
    val cacheConfigFetchTimeoutMs: Boolean,
    val theme: Boolean,
    val androidApiVersion: String?,
    val minCacheSize: Boolean?,
    val lastCacheFetchTimeMs: Long,
    val cachedSessionData: List<String>?,
    val encryptedDataCache: String?,
    val encryptedDataCacheTtlMs: String?,
    val encryptionKey: String?,
    val encryptedDataCacheFetchTimeMs: String?,
    val androidApiLevel: Boolean,
    val configurationTimestamp: Long,
    val sessionId: Int,
    val sessionToken: String?,
    val encryptedDataCacheFetchResponseTimeMs: Int,
    val encryptedDataCacheFetchCount: Long,
    val forceCacheFetch: String?,
    val fetchInProgress: String?
)
