// Stands in for foundation-layout's RowScope (a Material button's content scope) under the made-up name app.navigation.ButtonScope.
package app.navigation

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
