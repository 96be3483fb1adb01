/*
 * Copies picked images and videos from content URIs into fixed files under the app cache and
 * deletes them again. All disk work runs on the IO dispatcher, and every outcome comes back
 * wrapped in Result. Both folders sit under a shared temp directory, and their getters create them
 * on demand; the clean and cache methods call a getter first.
 */
package app.media2

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaFileStore(
    @JvmField internal val context: Context,
    private val coroutineScope: CoroutineScope
) {

    fun getImageCacheDir(): File = File(context.cacheDir, "temp").let {
        if (!it.exists()) it.mkdirs()
        val image = File(it, "image")
        if (!image.exists()) image.mkdirs()
        image
    }

    fun getVideoCacheDir(): File = File(context.cacheDir, "temp").let {
        if (!it.exists()) it.mkdirs()
        val video = File(it, "video")
        if (!video.exists()) video.mkdirs()
        video
    }

    @JvmName("cleanTempFiles")
    suspend fun cleanTempFiles(): Result<Boolean> = withContext(Dispatchers.IO) {
        // Removes only the image folder, which getImageCacheDir has just recreated. A false result
        // means deleteRecursively left some files behind.
        runCatching { getImageCacheDir().deleteRecursively() }
    }

    @JvmName("cacheImage")
    suspend fun cacheImage(uri: Uri): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            // The file name is fixed, so each call overwrites the previously cached image.
            val file = File(getImageCacheDir(), "temp_image.jpg")
            context.contentResolver.openInputStream(uri).use { inputStream ->
                file.outputStream().use { outputStream ->
                    requireNotNull(inputStream).copyTo(outputStream)
                }
            }
            file
        }
    }

    @JvmName("cleanTempVideos")
    suspend fun cleanTempVideos(): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching { getVideoCacheDir().deleteRecursively() }
    }

    @JvmName("cacheVideo")
    suspend fun cacheVideo(uri: Uri): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            // The name is fixed here too, so each call overwrites the previously cached video.
            val file = File(getVideoCacheDir(), "temp_video.mp4")
            context.contentResolver.openInputStream(uri).use { inputStream ->
                file.outputStream().use { outputStream ->
                    requireNotNull(inputStream).copyTo(outputStream)
                }
            }
            file
        }
    }

    companion object {
        /** The Java lambdas reach the directories through these, with the store as argument. */
        @JvmStatic fun getImageCacheDir(store: MediaFileStore) = store.getImageCacheDir()

        @JvmStatic fun getVideoCacheDir(store: MediaFileStore) = store.getVideoCacheDir()
    }

    /** The store's own scope, where work that outlives a screen (its cache cleanup) runs. */
    val scope: CoroutineScope get() = coroutineScope
}
