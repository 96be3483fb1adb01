/*
 * Pairs a nullable sdpMid with a server URL, in the shape of an ICE candidate.
 */
package app.realtime

data class IceCandidateLike(
    val sdpMid: String?,
    val serverUrl: String,
)
