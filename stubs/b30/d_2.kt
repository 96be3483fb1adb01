// Stand-in: kotlinx.coroutines.sync.MutexKt (a = Mutex() unlocked), under the name the decompiled code uses.
package b30

import kotlinx.coroutines.sync.Mutex

object d_2 {
    @JvmStatic fun a(): Mutex = Mutex()
}
