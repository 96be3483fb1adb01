package app.chat.message

import android.net.Uri
import app.domain.entities.WatermarkConfiguration

/** What the share screen shows: whether a watermark is required (no active subscription), its configuration, whether it is on, and the media's Uri. */
data class ShareImageState(
    val isWatermarkRequired: Boolean,
    val watermarkConfiguration: WatermarkConfiguration,
    val isWatermarked: Boolean,
    val uri: Uri,
)
