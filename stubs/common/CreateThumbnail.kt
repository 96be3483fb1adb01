// Stand-in: Android's ThumbnailUtils.createVideoThumbnail(File, Size, CancellationSignal) under the made-up extension
// the chat's video thumbnails call.
package common

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.util.Size
import java.io.File

fun File.createThumbnail(size: Size): Bitmap = ThumbnailUtils.createVideoThumbnail(this, size, null)
