// Stands in for Compose's MeasurePolicy under the made-up name app.layout.ApplicationPropertiesRepository.
package app.layout

typealias ApplicationPropertiesRepository = androidx.compose.ui.layout.MeasurePolicy
