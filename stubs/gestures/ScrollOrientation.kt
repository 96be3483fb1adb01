// Stands in for foundation's Orientation under the made-up name gestures.ScrollOrientation (as scrolling.ScrollOrientation).
package gestures

typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
