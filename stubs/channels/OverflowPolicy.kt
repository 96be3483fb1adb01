// Stands in for kotlinx.coroutines' BufferOverflow under the made-up name channels.OverflowPolicy.
package channels

typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
