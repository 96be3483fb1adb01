// Stands in for Kotlin's read-only List under the made-up name that the debug agent's chain arguments give their steps.
package builders

typealias ScreenList = List<app.agent.ChainStep>
