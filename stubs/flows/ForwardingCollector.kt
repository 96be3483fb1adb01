// Stands in for kotlinx.coroutines' channel-forwarding collector under a made-up name: each value the flow emits is
// sent into the producer's channel (the kind picks the merged lambda the decompiled code named; all forward).
package flows

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(private val target: SendChannel<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.send(value)
}
