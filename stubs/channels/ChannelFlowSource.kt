// Stands in for kotlinx.coroutines' channel flow under the made-up name that FlowAdapter casts its source to.
package channels

typealias ChannelFlowSource = kotlinx.coroutines.flow.Flow<Any?>
