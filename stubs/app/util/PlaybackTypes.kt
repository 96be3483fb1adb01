// Stand-ins: Media3 player types (MediaItem, the player listener, the load control, the player, the analytics listener,
// the track selector parameters) and the Facebook SDK's graph-request callback, under made-up names in app.util.
package app.util

import app.sdk.SdkException
import app.tracks.TrackOptions
import org.json.JSONObject

/** What a player plays. */
interface PlaybackItem

/** Told of a player's progress. */
interface PlaybackCallback

/** How a player is set up: [config] its load control. */
class PlaybackParams(val config: Any?)

/** A player of one item. */
interface PlaybackSession {
    val item: PlaybackItem
}

/** Told of a playback session's events. */
interface SessionListener

class TrackOptionsHolder(val options: TrackOptions)

/** Gets the answer of a graph request for the signed-in user (the user's JSON, or the failure). */
interface ToolbarModel {
    fun onGraphResult(`object`: JSONObject?)

    fun onGraphError(error: SdkException?)
}
