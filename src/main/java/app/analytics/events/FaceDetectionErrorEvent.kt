/*
 * Event "face_detection_error"; a null message is sent as the text "null".
 */
package app.analytics.events

data class FaceDetectionErrorEvent(val message: String?) : AnalyticsEvent("face_detection_error", mapOf("message" to message.toString())) {
    override fun toString(): String = "FaceDetectionError(message=$message)"
}
