// Stands in for kotlinx.coroutines' CoroutineScope under the made-up name app.coroutines.TaskScope (the receiver of
// the chat's launched clear and refresh blocks).
package app.coroutines

typealias TaskScope = kotlinx.coroutines.CoroutineScope
