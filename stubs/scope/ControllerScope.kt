// Stands in for Compose's Density under the made-up name scope.ControllerScope.
package scope

typealias ControllerScope = androidx.compose.ui.unit.Density
