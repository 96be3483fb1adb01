// Stand-in: Compose foundation's cursor blink (the effect a text field's cursor runs while it may show) under the short
// name af.d_2, as ComposableSwitchLambda's cursor variant launches it: the cursor is shown at once, then, when it
// blinks, hidden and shown again each half second until the effect is cancelled.
package af

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class d_2(private val animation: m2.g_2, continuation: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animation.c.floatValue = 1f
        if (!animation.a) return
        while (true) {
            delay(500)
            animation.c.floatValue = 0f
            delay(500)
            animation.c.floatValue = 1f
        }
    }
}
