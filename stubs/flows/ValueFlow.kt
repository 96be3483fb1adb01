// Stand-in: kotlinx.coroutines' MutableStateFlow (its implementation, StateFlowImpl, is internal), under the made-up
// name flows.ValueFlow; its members update and replace are in app/sheet/ValueFlowMembers.kt.
package flows

import kotlinx.coroutines.flow.MutableStateFlow

typealias ValueFlow = MutableStateFlow<Any?>
