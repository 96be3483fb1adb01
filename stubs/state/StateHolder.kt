// Stands in for Compose runtime's State (a value that snapshot reads observe) under the made-up name state.StateHolder.
package state

typealias StateHolder = androidx.compose.runtime.State<Any?>
