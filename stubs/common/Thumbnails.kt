// Stands in for Android's ThumbnailUtils.createVideoThumbnail(File, Size, CancellationSignal) under the made-up name the code calls.
package common

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.util.Size
import java.io.File

fun File.createThumbnail(size: Size): Bitmap = ThumbnailUtils.createVideoThumbnail(this, size, null)
