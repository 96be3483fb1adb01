// Stand-in: the packed size (app.ui.geometry.PackedSize) under the made-up package geometry.
package geometry

typealias PackedSize = app.ui.geometry.PackedSize
