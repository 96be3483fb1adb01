/*
 * Relays peer connection events into the shared RealtimeTranscriber session. A FAILED state on the
 * ICE connection or the peer connection becomes onFail with an IOException. Each local candidate
 * and each candidate error is appended to the session's lists. Completion is signalled through
 * session.scope.complete(Unit) once gathering is COMPLETE and hasAudioCandidate holds. That test
 * runs on both the gathering change and each new candidate, so whichever arrives last triggers it.
 * Most events after session.closed is set are ignored.
 */
package app.realtime

import java.io.IOException
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.IceCandidateErrorEvent
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

class PeerConnectionObserver(
    private val session: RealtimeTranscriber,
) : PeerConnection.Observer {
    override fun onAddStream(stream: MediaStream) = Unit

    override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<MediaStream>) = Unit

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) = Unit

    override fun onIceConnectionChange(connectionState: PeerConnection.IceConnectionState) {
        logEvent("ICE connection state=$connectionState")
        if (!session.closed.get() && connectionState == PeerConnection.IceConnectionState.FAILED) {
            session.onFail(IOException("WebRTC ICE connection failed"))
        }
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) = Unit

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {
        logEvent("ICE gathering state=$newState, candidates=${session.localIceCandidates.size}")
        if (
            !session.closed.get() &&
            newState == PeerConnection.IceGatheringState.COMPLETE &&
            hasAudioCandidate(session)
        ) {
            // This is reached only when gathering reports COMPLETE, and only if an audio candidate
            // was already collected by then.
            session.scope.complete(Unit)
        }
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
        logEvent("Peer connection state=$newState")
        if (!session.closed.get() && newState == PeerConnection.PeerConnectionState.FAILED) {
            session.onFail(IOException("WebRTC peer connection failed"))
        }
    }

    override fun onIceCandidate(candidate: IceCandidate) {
        if (session.closed.get()) return

        // The candidate is added before the audio check below, so a qualifying candidate counts
        // toward completion at once.
        session.localIceCandidates += candidate
        logEvent(
            "ICE candidate #${session.localIceCandidates.size}: " +
                "mid=${candidate.sdpMid}, adapter=${candidate.adapterType}, server=${candidate.serverUrl}",
        )
        // The state is read from the connection rather than an event, so completion is still
        // signalled if the audio candidate arrives after gathering is already COMPLETE.
        val peerConnection = session.peerConnection
        if (
            peerConnection?.iceGatheringState() == PeerConnection.IceGatheringState.COMPLETE &&
            hasAudioCandidate(session)
        ) {
            session.scope.complete(Unit)
        }
    }

    override fun onIceCandidateError(event: IceCandidateErrorEvent) {
        if (session.closed.get()) return
        // Formats the entry as "url: code text" and keeps it in session.iceCandidateErrors
        // alongside the log line.
        val error = "${event.url}: ${event.errorCode} ${event.errorText}"
        session.iceCandidateErrors += error
        logEvent("ICE candidate error: $error")
    }

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) = Unit

    override fun onRemoveStream(stream: MediaStream) = Unit

    override fun onDataChannel(dataChannel: DataChannel) = Unit

    override fun onRenegotiationNeeded() = Unit
}
