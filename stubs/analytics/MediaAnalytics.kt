// Stands in for Media3's analytics pieces under made-up names: EventTiming (AnalyticsListener.EventTime) and
// PlaybackMetrics (a playback-stats tracker: the playback parameters, dropped and rendered buffer totals, the last
// loaded data's type).
package analytics

typealias EventTiming = androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime

class PlaybackMetrics {
    var playbackSettings: Any? = null
    var droppedBuffers = 0
    var renderedBuffers = 0
    var loadDataType = 0
}
