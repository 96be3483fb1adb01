// Stands in for foundation's PaddingValues (a scaffold's content padding) under the made-up name layout.Insets.
package layout

typealias Insets = androidx.compose.foundation.layout.PaddingValues
