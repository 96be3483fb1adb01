package app.navigation

import app.media2.MediaFileStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Work on the media cache in its own scope; kind 2 (and others): deletes the cached images when a screen closes. */
class CacheTask(private val cache: MediaFileStore, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cache.cleanTempFiles()
    }
}
