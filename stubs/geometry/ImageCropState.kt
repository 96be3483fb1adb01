// Stand-in: Compose's Rect under the made-up name that createRect builds.
package geometry

typealias ImageCropState = androidx.compose.ui.geometry.Rect
