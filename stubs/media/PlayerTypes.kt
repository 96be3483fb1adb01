// Stands in for Media3's player types under made-up names: PlayerListener (Player.Listener), TrackParameters
// (TrackSelectionParameters), MetadataBundle (Metadata), PlaybackSettings (PlaybackParameters); AnimateLauncher is a
// track event a player holder forwards to its dispatcher.
package media

typealias PlayerListener = androidx.media3.common.Player.Listener
typealias TrackParameters = androidx.media3.common.TrackSelectionParameters
typealias MetadataBundle = androidx.media3.common.Metadata
typealias PlaybackSettings = androidx.media3.common.PlaybackParameters

class AnimateLauncher(@JvmField val name: String)
