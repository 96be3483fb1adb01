// Stand-in: kotlinx.coroutines.ensureActive (CoroutineContext), under the name the decompiled code uses.
package s20

import kotlinx.coroutines.ensureActive as ensureContextActive

fun kotlin.coroutines.CoroutineContext.ensureActive() = ensureContextActive()
