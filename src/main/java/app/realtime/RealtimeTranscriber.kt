/*
 * Runs a realtime transcription session that streams microphone audio over WebRTC and receives
 * results on a data channel. negotiate() drives the whole setup: it builds the audio pipeline and
 * peer connection, creates a local offer, waits until a usable audio ICE candidate exists, posts
 * the offer over HTTP and applies the returned answer. WebRTC callbacks reach the session through
 * forwarder and observer objects built with a reference to it, and they report back through
 * onEmit, onFail and reportMicrophoneError. The closed flag and the object's monitor are shared by
 * initialize, postOffer and close. After close() has run, the session cannot be initialized again.
 */
package app.realtime

import android.content.Context
import android.util.Log
import app.chat.components.appBuild
import app.valbeza.serverUrl
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import media.BuildType
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.audio.JavaAudioDeviceModule
import s20.h0_2
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

class RealtimeTranscriber(
    private val context: Context,
    private val httpClient: OkHttpClient,
    internal val emit: (TranscriptEvent) -> Unit,
    private val fail: (Throwable) -> Unit
) {
    /**
     * Flips from false to true only once, in close(). initialize, postOffer and
     * reportMicrophoneError check it so no new work or late errors follow a teardown.
     */
    val closed = AtomicBoolean(false)
    val scope = h0_2.a()
    /**
     * These lists are guarded by their own locks. Code that iterates them, such as
     * hasAudioCandidate and the error joins in negotiate, must hold that lock.
     */
    val localIceCandidates = Collections.synchronizedList(mutableListOf<IceCandidate>())
    val iceCandidateErrors = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Volatile because postOffer writes this field on the coroutine's thread while close() may
     * read it from another thread to cancel the request.
     */
    @Volatile
    private var pendingCall : Call? = null
    private var audioDeviceModule : JavaAudioDeviceModule? = null
    private var peerConnectionFactory : PeerConnectionFactory? = null
    private var audioSource : AudioSource? = null
    private var audioTrack : AudioTrack? = null
    var peerConnection : PeerConnection? = null
    var dataChannel : DataChannel? = null

    /**
     * Each of these callbacks holds this session, so WebRTC events can reach it. initialize()
     * hands them to the audio module, peer connection and data channel.
     */
    private val audioRecordErrorCallback : RecordErrorForwarder = RecordErrorForwarder(this)

    private val audioRecordStateCallback : AudioRecordStateForwarder = AudioRecordStateForwarder(this)

    private val dataChannelObserver : DataChannelObserver = DataChannelObserver(this)

    private val peerConnectionObserver : PeerConnectionObserver = PeerConnectionObserver(this)

    fun onEmit(event: TranscriptEvent) = emit(event)

    fun onFail(error: Throwable) = fail(error)

    /**
     * Builds an error such as "Microphone init failed: busy" from stage "init" and message "busy".
     * It does nothing after close, so errors raised while the audio module is being released are
     * not reported.
     */
    fun reportMicrophoneError(stage : String, errorMessage : String) {
        if (closed.get()) return
        fail(IOException("Microphone $stage failed: $errorMessage"))
    }

    // True once a candidate for the first media section ("0") carries a server URL.
    fun hasAudioCandidate() : Boolean {
        // Holding the list's lock while map iterates keeps callbacks from changing the list
        // mid-scan.
        synchronized(localIceCandidates) {
            return localIceCandidates
                .map { IceCandidateLike(it.sdpMid, it.serverUrl) }
                .any { it.sdpMid == "0" && it.serverUrl.isNotBlank() }
        }
    }

    /**
     * Shares the object's monitor with the synchronized block in close(), so a close waits for a
     * running initialize to finish before it releases resources.
     */
    @Synchronized
    fun initialize() {
        // A closed session cannot be rebuilt, because close() already nulled and disposed every
        // resource.
        if (closed.get()) {
            throw IllegalStateException("Transcription session is closed")
        }

        // The audio device module comes first because the factory takes it, and the factory then
        // creates the source and the track. The two callbacks route recording errors and
        // start/stop events back into this session.
        audioDeviceModule = JavaAudioDeviceModule.builder(context)
            .setAudioRecordErrorCallback(
                audioRecordErrorCallback
            )
            .setAudioRecordStateCallback(
                audioRecordStateCallback
            )
            .createAudioDeviceModule()

        val factory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(checkNotNull(audioDeviceModule))
            .createPeerConnectionFactory()

        peerConnectionFactory = factory

        val source = checkNotNull(factory).createAudioSource(
            MediaConstraints()
        )

        audioSource = source

        audioTrack = checkNotNull(peerConnectionFactory).createAudioTrack(
            "microphone_audio",
            checkNotNull(source)
        )

        // With one STUN server, gathering can yield server-reflexive candidates that carry a
        // server URL. Host candidates leave that URL blank, so hasAudioCandidate keeps waiting
        // until such a candidate arrives.
        val configuration =
            PeerConnection.RTCConfiguration(
                listOf(
                    PeerConnection.IceServer.builder(
                        "stun:stun.cloudflare.com:3478"
                    ).createIceServer()
                )
            )

        // If creation fails here or later, negotiate's catch calls close(), which releases the
        // module, factory, source and track already stored in fields.
        val connection = checkNotNull(peerConnectionFactory).createPeerConnection(
            configuration,
            peerConnectionObserver
        ) ?: throw IllegalStateException(
            "Failed to create WebRTC peer connection"
        )

        peerConnection = connection

        // The data channel and the audio track both exist before createOffer runs, so the offer
        // describes both the transcript channel and the microphone audio.
        val channel =
            connection.createDataChannel(
                "transcript",
                DataChannel.Init()
            ) ?: throw IllegalStateException(
                "Failed to create transcript data channel"
            )

        dataChannel = channel

        channel.registerObserver(
            dataChannelObserver
        )

        val track = checkNotNull(audioTrack)

        val sender = connection.addTrack(
            track,
            listOf("microphone")
        )

        // A null sender means the track was not attached, so the offer would carry no microphone
        // audio.
        if (sender == null) {
            throw IllegalStateException(
                "Failed to add microphone track"
            )
        }

        logEvent(
            "Peer created and microphone track added"
        )
    }

    /**
     * Posts the SDP offer as an application/sdp body and returns the response body as the answer
     * SDP. A non-2xx status becomes an IOException that includes the code and the body.
     */
    suspend fun postOffer(sdp : String): String {
        val requestBuilder = Request.Builder()

        requestBuilder.url(
            serverUrl("https://api.service.example/").trimEnd('/') + "/chat/realtime/transcriptions"
        )

        requestBuilder.method(
            "POST",
            sdp.toRequestBody(SDP_MEDIA_TYPE)
        )

        val request = requestBuilder.build()

        val call = httpClient.newCall(request)

        // The call is published before the closed check. If close() runs after this point, it sees
        // the call and cancels it. If close() already ran, the check below cancels the call here,
        // so the request cannot escape both paths.
        pendingCall = call

        if (closed.get()) {
            call.cancel()

            throw CancellationException(
                "Transcription session was closed"
            )
        }

        try {
            // execute() blocks, so it runs on the IO dispatcher. Cancelling this coroutine alone
            // does not stop execute(). close() cancelling the call does, making execute() throw.
            val response = withContext(
                Dispatchers.IO
            ) {
                call.execute().use {
                    val body = it.body!!.string()
                    if (!it.isSuccessful) {
                        throw IOException("Signaling request failed: HTTP ${it.code}: $body")
                    }
                    body
                }
            }

            // The field is cleared on both success and failure, so a later close() never cancels a
            // finished call.
            pendingCall = null

            return response
        } catch (throwable : Throwable) {
            pendingCall = null

            throw throwable
        }
    }

    /**
     * Any failure, including cancellation, closes the session and is rethrown to the caller. Only
     * failures other than cancellation are logged.
     */
    suspend fun negotiate() {
        try {
            initialize()

            val connection = checkNotNull(peerConnection)

            val offer = createOffer(connection)

            logEvent("SDP offer created")

            setSessionDescription(
                connection,
                offer,
                local = true
            )

            logEvent("Local SDP set, waiting for ICE candidates")

            // Polls every 100 ms for up to 30000 ms, which comes to at most 300 checks. The loop
            // body returns Unit, so a null result can only mean the timeout expired.
            val iceGathered = withTimeoutOrNull(
                30000L
            ) {
                // Polls until a usable candidate for the audio section has arrived
                while (!hasAudioCandidate()) {
                    delay(100L)
                }
            }

            if (iceGathered == null) {
                val candidateErrors =
                    synchronized(iceCandidateErrors) {
                        iceCandidateErrors.joinToString()
                    }

                throw IOException(
                    "ICE gathering timed out: state=" +
                            "${connection.iceGatheringState()}, " +
                            "candidates=${localIceCandidates.size}, " +
                            "errors=$candidateErrors"
                )
            }

            // The description is read only after the wait, so the SDP sent to the server carries
            // the candidates gathered so far. The offer is posted once, with no candidates sent
            // later.
            val localDescription = connection.localDescription
                ?: throw IllegalStateException(
                    "WebRTC local description is missing after ICE gathering"
                )

            check(localIceCandidates.isNotEmpty()) {
                val candidateErrors =
                    synchronized(iceCandidateErrors) {
                        iceCandidateErrors.joinToString()
                    }

                "WebRTC gathered no local ICE candidates: " +
                        candidateErrors
            }

            logEvent(
                "Posting SDP offer with " +
                        "${localIceCandidates.size} ICE candidates"
            )

            val answerSdp = postOffer(
                localDescription.description
            )

            // The server's response text is used directly as the answer SDP.
            val remoteAnswer = SessionDescription(
                SessionDescription.Type.ANSWER,
                answerSdp
            )

            setSessionDescription(
                connection,
                remoteAnswer,
                local = false
            )

            logEvent("Remote SDP set")
        } catch (throwable : Throwable) {

            if (throwable is CancellationException) {
            } else {
                logEvent(
                    "Session failed",
                    throwable
                )
            }

            // close() is idempotent, so calling it here is harmless even if another path already
            // closed the session.
            close()

            throw throwable
        }
    }

    private suspend fun createOffer(connection : PeerConnection): SessionDescription {
        // Suspends until the WebRTC callback resumes the continuation through
        // ContinuationObserver.
        return suspendCancellableCoroutine { continuation ->
            connection.createOffer(
                ContinuationObserver(continuation as CancellableContinuation<Any>, 0),
                MediaConstraints()
            )
        }
    }

    private suspend fun setSessionDescription(
        connection : PeerConnection,
        description : SessionDescription,
        local : Boolean
    ) {
        // Local and remote descriptions share one suspension path, and only the PeerConnection
        // method chosen by the local flag differs.
        suspendCancellableCoroutine<Unit> { continuation ->
            val observer = ContinuationObserver(continuation as CancellableContinuation<Any>, 1)

            if (local) {
                connection.setLocalDescription(
                    observer,
                    description
                )
            } else {
                connection.setRemoteDescription(
                    observer,
                    description
                )
            }
        }
    }

    fun close() {
        // compareAndSet lets exactly one caller proceed, so concurrent or repeated calls release
        // nothing twice.
        if (!closed.compareAndSet(false, true)) {
            return
        }

        // Every field is nulled under the lock first, and the captured references are released
        // afterwards. That way initialize and other readers never see half-disposed objects.
        synchronized(this) {
            val call = pendingCall
            pendingCall = null

            val channel = dataChannel
            dataChannel = null

            val connection = peerConnection
            peerConnection = null

            val track = audioTrack
            audioTrack = null

            val source = audioSource
            audioSource = null

            val factory = peerConnectionFactory
            peerConnectionFactory = null

            val module = audioDeviceModule
            audioDeviceModule = null

            val cleanupSteps = mutableListOf<Pair<String, () -> Unit>>()

            cleanupSteps += "ICE gathering" to {
                localIceCandidates.clear()
            }

            if (call != null) {
                cleanupSteps += "signaling call" to {
                    call.cancel()
                }
            }

            // The data channel's observer is unregistered and the channel is closed and disposed
            // before the peer connection that owns it.
            if (channel != null) {
                cleanupSteps += "data channel observer" to {
                    channel.unregisterObserver()
                }

                cleanupSteps += "data channel close" to {
                    channel.close()
                }

                cleanupSteps += "data channel dispose" to {
                    channel.dispose()
                }
            }

            if (connection != null) {
                cleanupSteps += "peer connection close" to {
                    connection.close()
                }

                cleanupSteps += "peer connection dispose" to {
                    connection.dispose()
                }
            }

            // The track and source are disposed before the factory that created them, and the
            // audio device module is released last.
            if (track != null) {
                cleanupSteps += "audio track" to {
                    track.dispose()
                }
            }

            if (source != null) {
                cleanupSteps += "audio source" to {
                    source.dispose()
                }
            }

            if (factory != null) {
                cleanupSteps += "peer connection factory" to {
                    factory.dispose()
                }
            }

            if (module != null) {
                cleanupSteps += "audio device module" to {
                    module.release()
                }
            }

            // Each step runs in its own try block, so one failing release does not skip the rest.
            // Every failure goes to fail, even though the session is already closed.
            cleanupSteps.forEach { (_, cleanup) ->
                try {
                    cleanup()
                } catch (throwable : Throwable) {
                    fail(throwable)
                }
            }
        }
    }

    companion object {
        /**
         * Logs only in DEBUG or BETA builds, at debug level, or at error level when a throwable is
         * given. It throws IllegalStateException if appBuild was never set.
         */
        fun logEvent(
            message : String,
            throwable : Throwable? = null
        ) {
            if (
                (appBuild ?: throw IllegalStateException("AppBuild has not been initialized")) == BuildType.DEBUG ||
                (appBuild ?: throw IllegalStateException("AppBuild has not been initialized")) == BuildType.BETA
            ) {
                if (throwable == null) {
                    Log.d("RealtimeAudio", message)
                } else {
                    Log.e(
                        "RealtimeAudio",
                        message,
                        throwable
                    )
                }
            }
        }

        /**
         * The content type for the SDP offer body in postOffer.
         */
        private val SDP_MEDIA_TYPE = "application/sdp".toMediaType()
    }
}

// The session's members as the WebRTC observers of this package call them.

internal fun logEvent(message: String, throwable: Throwable? = null) =
    RealtimeTranscriber.logEvent(message, throwable)

/**
 * Lets package-level callers check for audio candidates without a direct reference to the method.
 */
internal fun hasAudioCandidate(session: RealtimeTranscriber) = session.hasAudioCandidate()

/**
 * Lets package-level callers report errors. Like the member method, it is ignored once the session
 * is closed.
 */
internal fun reportMicrophoneError(session: RealtimeTranscriber, stage: String, errorMessage: String) =
    session.reportMicrophoneError(stage, errorMessage)

/**
 * Logs when WebRTC starts and stops recording from the microphone.
 */
class AudioRecordStateForwarder(
    private val session: RealtimeTranscriber,
) : JavaAudioDeviceModule.AudioRecordStateCallback {
    // These messages go through logEvent, so they appear only in DEBUG or BETA builds.
    override fun onWebRtcAudioRecordStart() {
        logEvent("Microphone recording started")
    }

    override fun onWebRtcAudioRecordStop() {
        logEvent("Microphone recording stopped")
    }
}
