// Stand-in: Compose foundation's cursor animation state under the short name m2.g_2 (a: whether the cursor blinks,
// c: its alpha, currentJob: the running blink, of which there is one at a time).
package m2

import androidx.compose.runtime.mutableFloatStateOf
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class g_2(@JvmField val a: Boolean) {
    @JvmField
    val c = mutableFloatStateOf(0f)

    val currentJob = AtomicReference<Job?>(null)
}
