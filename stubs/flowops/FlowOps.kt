// Stands in for kotlinx.coroutines' flow operators under the made-up names of flowops: collectLatest, first,
// first(predicate) as firstMatching, transformLatest; the combine flow of two (its last argument the form's kind),
// the buffered merge of several flows (ChannelLimitedFlowMerge's arguments: flows, context, capacity, overflow), and
// the flow of a producer block.
package flowops

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.collectLatest as kCollectLatest
import kotlinx.coroutines.flow.first as kFirst
import kotlinx.coroutines.flow.transformLatest as kTransformLatest

suspend fun <T> Flow<T>.collectLatest(action: suspend (T) -> Unit) = kCollectLatest(action)

suspend fun <T> Flow<T>.first(): T = kFirst()

suspend fun <T> Flow<T>.firstMatching(predicate: suspend (T) -> Boolean): T = kFirst(predicate)

fun <T, R> Flow<T>.transformLatest(transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> = kTransformLatest(transform)

class CombinedFlow<T1, T2, R>(first: Flow<T1>, second: Flow<T2>, transform: suspend (T1, T2) -> R, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Flow<R> by combine(first, second, transform)

class LimitedMergeFlow<T>(
    flows: Iterable<Flow<T>>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : Flow<T> by flows.merge().buffer(capacity, overflow).flowOn(context)

class ProducerFlow<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
