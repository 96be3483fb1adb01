/*
 * Receives a completed graph response and, depending on type, either logs the debug messages
 * embedded in it before forwarding the response, or checks an upload result and signals success to
 * its target.
 */
package app.instrument

import app.common.GraphLogger
import app.common.Logger2
import app.media.parcel.GraphApiDebugLevel
import app.media.parcel.GraphResponse
import app.media.parcel.GraphResponseCallback
import app.ui.compose.CommonHelpers
import org.json.JSONException

// type 0 handles the result for an instrument-data upload; any other type logs the
// response's debug messages and then passes the response on to the wrapped callback.
class GraphResponseHandler(
    val target: Any?,
    val type: Int
) : GraphResponseCallback {

    override fun onCompleted(response: GraphResponse) {
        if (type != 0) {
            val callback = target as GraphResponseCallback?
            val body = response.body
            // Debug entries sit under __debug__.messages; a missing body, object or array leaves
            // messages null and skips logging.
            val messages = body?.optJSONObject("__debug__")
                ?.optJSONArray("messages")

            if (messages != null) {
                for (i in 0 until messages.length()) {
                    val entry = messages.optJSONObject(i)
                    val message = entry?.optString("message")
                    val level = entry?.optString("type")
                    val link = entry?.optString("link")

                    // optString returns a non-null string for an existing entry, so these checks
                    // skip only entries that are not JSON objects.
                    if (message == null) continue
                    if (level == null) continue

                    // Only the exact type "warning" logs at warning level; every other type logs
                    // as info.
                    val logLevel = if (level == "warning") {
                        GraphApiDebugLevel.GRAPH_API_DEBUG_WARNING
                    } else {
                        GraphApiDebugLevel.GRAPH_API_DEBUG_INFO
                    }

                    var txt = message
                    // A non-empty link is appended after the text " Link: ".
                    if (!Logger2.isNullOrEmpty(link)) {
                        txt = CommonHelpers.concatThree(message, " Link: ", link!!)
                    }

                    val logger = GraphLogger.logger
                    logger.log(logLevel, "c0", txt)
                }
            }

            // Forwarding happens after logging, whether or not any debug messages were present.
            if (callback != null) {
                callback.onCompleted(response)
            }
        } else {
            // target must be a BlurHashState here, or the cast throws ClassCastException.
            val bitmapView = target as BlurHashState
            try {
                if (response.error == null) {
                    val json = response.json
                    // onUploaded runs only when there is no error and success is true; a missing
                    // success key throws JSONException, which is caught and ends the call
                    // silently.
                    if (json != null && json.getBoolean("success")) {
                        bitmapView.onUploaded()
                    }
                }
                return
            } catch (_: JSONException) {
                return
            }
        }
    }
}
