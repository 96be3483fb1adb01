/*
 * Saves a file to the gallery on the IO dispatcher and returns the new content Uri, or the thrown
 * error, as a Result.
 */
package app.media

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaSaver(val context: Context) {

    suspend fun saveToGallery(file: File): Result<Uri> = withContext(Dispatchers.IO) {
        runCatching { MediaSaveSuspendLambda(0, this@MediaSaver, file).invoke() as Uri }
    }
}
