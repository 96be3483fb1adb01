// Stands in for foundation-layout's BoxScope under the made-up name layout.ButtonScope.
package layout

typealias ButtonScope = androidx.compose.foundation.layout.BoxScope
