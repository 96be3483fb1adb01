// Stands in for Compose foundation's Orientation and ScrollableState under the made-up names of scrolling.
package scrolling

typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation

/** The state that a scroll block works on (a lazy list's or a staggered grid's). */
typealias ScrollTarget = androidx.compose.foundation.gestures.ScrollableState
