package collectors

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of a collected flow to a produceState's value ([kind] 1: MultiStepSuspendLambda variant 26). */
class ProduceStateCollector(private val scope: ProduceStateScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
