// Stand-in: kotlinx.coroutines' Dispatchers.IO (y), under the name the decompiled code uses (z20.d_2.y).
package z20

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField val y: CoroutineDispatcher = Dispatchers.IO
}
