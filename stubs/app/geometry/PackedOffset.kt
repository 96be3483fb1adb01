// Stands in for ui-geometry's Offset under the made-up name app.geometry.PackedOffset.
package app.geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset
