// Stand-in: kotlinx.coroutines' internal holder of a flow operator's downstream collector (o), under the short name u2.q_2
// that the merged flow lambdas read it by (SuspendTaskLambda cases 7 and 8 emit through it).
package u2

import kotlinx.coroutines.flow.FlowCollector

class q_2(@JvmField val o: FlowCollector<Any?>)
