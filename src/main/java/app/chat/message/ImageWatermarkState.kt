/*
 * Groups a watermark enable flag, its configuration, a placeholder flag and a blur-hash URI, all
 * fixed at construction.
 */
package app.chat.message

import android.net.Uri
import app.domain.entities.WatermarkConfiguration

class ImageWatermarkState(
    val isEnabled: Boolean,
    val watermarkConfiguration: WatermarkConfiguration,
    val isPlaceholder: Boolean,
    val blurHashUri: Uri
)
