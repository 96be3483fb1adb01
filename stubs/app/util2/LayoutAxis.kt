// Stands in for foundation's Orientation (a scroll's axis) under the made-up name app.util2.LayoutAxis.
package app.util2

typealias LayoutAxis = androidx.compose.foundation.gestures.Orientation
