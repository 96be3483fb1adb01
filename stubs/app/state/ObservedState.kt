// Stand-in: Compose's derived-state dependency record under the made-up name app.state.ObservedState: a State whose
// value a snapshot read.
package app.state

typealias ObservedState = androidx.compose.runtime.State<Any?>
