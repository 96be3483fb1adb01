// Stands in for ui's MeasurePolicy under the made-up name measure.MeasurePolicyValue.
package measure

typealias MeasurePolicyValue = androidx.compose.ui.layout.MeasurePolicy
