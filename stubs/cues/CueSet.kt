// Stands in for Media3's CueGroup under the made-up name cues.CueSet.
package cues

typealias CueSet = androidx.media3.common.text.CueGroup
