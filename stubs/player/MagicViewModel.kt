// Stand-in: Media3's Player.Listener under a made-up name; its implementers override onRenderedFirstFrame.
package player

typealias MagicViewModel = androidx.media3.common.Player.Listener
