// Stands in for Media3's MediaLoadData and LoadEventInfo under the made-up names loading.LoadData and LoadEvent.
package loading

typealias LoadData = androidx.media3.exoplayer.source.MediaLoadData
typealias LoadEvent = androidx.media3.exoplayer.source.LoadEventInfo
