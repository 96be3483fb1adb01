// Stands in for ui's MeasureScope under the made-up name measure.MeasuringScope (the same as measure.MeasureContext).
package measure

typealias MeasuringScope = MeasureContext
