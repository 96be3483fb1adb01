package media

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The length in milliseconds of the video at uri; throws when it can't be read or names none. */
suspend fun getVideoDuration(context: Context, uri: Uri): Long = withContext(Dispatchers.IO) {
    CloseableMetadataRetriever().use { retriever ->
        retriever.setDataSource(context, uri)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
    }
}
