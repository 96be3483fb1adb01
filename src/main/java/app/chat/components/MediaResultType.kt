/*
 * Maps a media result type string to a ViewerType and returns null for any unrecognised name.
 */
package app.chat.components

import app.analytics.events.MainMedia
import app.analytics.events.MainMediaType
import app.analytics.events.MultiResult
import app.analytics.events.ReelViewerType
import app.analytics.events.ViewerType

internal fun parseMediaResultType(type: String): ViewerType? =
    when (type) {
        "main" -> MainMedia
        "reel" -> ReelViewerType
        "original" -> MainMediaType
        else -> {
            // Names starting with multi must be exactly multi_<int>. For example, "multi_3" gives
            // MultiResult(3), while "multi", "multi_x" or "multi_2_3" throw
            // IllegalArgumentException.
            if (type.startsWith("multi")) {
                val index = type.split("_")
                if (index.size != 2) {
                    throw IllegalArgumentException("Invalid multi result media type: $type")
                }

                val count = index[1].toIntOrNull() ?: throw IllegalArgumentException("Invalid multi result media type: $type")
                MultiResult(count)
            } else {
                null
            }
        }
    }
