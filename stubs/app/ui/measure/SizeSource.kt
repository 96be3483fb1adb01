// Stand-in: Compose's DpSize under the made-up name a merged case reads a size by.
package app.ui.measure

typealias SizeSource = androidx.compose.ui.unit.DpSize
