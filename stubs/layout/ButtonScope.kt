// Stands in for foundation-layout's RowScope (a Material button's content scope) under the made-up name layout.ButtonScope.
package layout

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
