// Stands in for kotlinx.coroutines' Flow under the made-up name that FlowAdapter casts its source to.
package streams

typealias EventStream = kotlinx.coroutines.flow.Flow<Any?>
