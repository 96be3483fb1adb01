// Stands in for foundation-layout's PaddingValues under the made-up name layout.ContentPadding.
package layout

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
