// Stands in for ui-unit's Dp, IntSize and LayoutDirection under the made-up names units.OffsetValue, units.SizeValue and
// units.ContentDirection.
package units

typealias OffsetValue = androidx.compose.ui.unit.Dp
typealias SizeValue = androidx.compose.ui.unit.IntSize
typealias ContentDirection = androidx.compose.ui.unit.LayoutDirection
