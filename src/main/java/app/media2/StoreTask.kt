package app.media2

import kotlinx.coroutines.CoroutineScope

/** Work on the media file store; kind 0 (and others): deletes the cached images and videos. */
class StoreTask(private val store: MediaFileStore, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        else -> store.cleanTempFiles().also { store.cleanTempVideos() }
    }
}
