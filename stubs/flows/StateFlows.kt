// Stand-in: kotlinx.coroutines' MutableStateFlow(null) (a state flow holding nothing yet), under the made-up name the
// decompiled code uses; app.flow.StateFlows names the same (aliases-runtime.txt).
package flows

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlows {
    @JvmStatic
    fun <T> create(): MutableStateFlow<T?> = MutableStateFlow(null)
}
