/*
 * Forwards each WebRTC microphone record error to reportMicrophoneError for the session, labelled
 * by stage: initialization, start or capture.
 */
package app.realtime

import org.webrtc.audio.JavaAudioDeviceModule

class RecordErrorForwarder(
    private val session: RealtimeTranscriber,
) : JavaAudioDeviceModule.AudioRecordErrorCallback {
    override fun onWebRtcAudioRecordInitError(errorMessage: String) {
        reportMicrophoneError(session, "initialization", errorMessage)
    }

    override fun onWebRtcAudioRecordStartError(
        errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
        errorMessage: String,
    ) {
        // The start label carries the error code, for example "start (CODE)", which separates
        // start failures by cause.
        reportMicrophoneError(session, "start ($errorCode)", errorMessage)
    }

    override fun onWebRtcAudioRecordError(errorMessage: String) {
        reportMicrophoneError(session, "capture", errorMessage)
    }
}
