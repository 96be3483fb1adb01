// Stand-in: kotlinx.coroutines.flow.SharingStarted (defaultPolicy = Eagerly, as v20.t1_2.a), under the name the
// decompiled code uses.
package flows

import kotlinx.coroutines.flow.SharingStarted

object SharingStartedPolicy {
    val defaultPolicy: SharingStarted = SharingStarted.Eagerly
}
