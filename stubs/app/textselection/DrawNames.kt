// Stands in for ui-graphics' Path, Brush, GraphicsLayerScope and Outline.Generic under the made-up names that
// SwitchingFunction1's draw and clip cases use.
package app.textselection

typealias DrawPath = androidx.compose.ui.graphics.Path
typealias FillBrush = androidx.compose.ui.graphics.Brush
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
typealias LayerScopeImpl = androidx.compose.ui.graphics.GraphicsLayerScope
typealias PathOutline = androidx.compose.ui.graphics.Outline.Generic
