// Stands in for kotlinx.coroutines' combine over an array of flows under the made-up name app.combine.CombinedFlow (app.flows.CombinedFlow).
package app.combine

typealias CombinedFlow = app.flows.CombinedFlow
