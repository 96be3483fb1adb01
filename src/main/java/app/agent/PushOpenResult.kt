package app.agent

import android.net.Uri

/** What push-open carries: the deeplink the push would have opened, if it had one. */
data class PushOpenResult(
    val deeplink: Uri?,
)
