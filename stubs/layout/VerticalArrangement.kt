// Stands in for Arrangement.Vertical under the made-up name layout.VerticalArrangement.
package layout

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
