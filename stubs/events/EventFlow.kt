// Stands in for a flow of one-off UI events (each collected once: a toast's message, a report sent) under the
// made-up name events.EventFlow: kotlinx.coroutines' Flow.
package events

typealias EventFlow = kotlinx.coroutines.flow.Flow<Any?>
