// Stand-in: kotlinx.coroutines' stateIn under a made-up name, as the picker calls it: a Boolean flow held in the
// given scope from its start, false until its first value.
package flowutils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

fun animateKdsTopMetricsFeature(flow: Flow<Boolean>, scope: CoroutineScope): StateFlow<Boolean> =
    flow.stateIn(scope, SharingStarted.Eagerly, false)
