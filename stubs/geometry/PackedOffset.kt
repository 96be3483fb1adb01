// Stands in for ui-geometry's Offset under the made-up name geometry.PackedOffset.
package geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset
