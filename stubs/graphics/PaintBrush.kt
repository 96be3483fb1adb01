// Stands in for ui's Brush companion and a colour from its ARGB bits under the made-up names graphics.PaintBrush and
// graphics.ColorConversions (the same as graphics.BrushKind and graphics.ColorFilterSpec).
package graphics

typealias PaintBrush = BrushKind

typealias ColorConversions = ColorFilterSpec
