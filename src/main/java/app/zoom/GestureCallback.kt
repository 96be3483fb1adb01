package app.zoom

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import geometry.PointerOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The image viewer's double-tap zoom: animates the scale from [fromScale] to [toScale] and the offset from [fromOffset]
 * to [toOffset] (packed offsets) together, writing each frame to [scale] and [offset].
 */
class GestureCallback(
    private val fromScale: Float,
    private val toScale: Float,
    private val fromOffset: Long,
    private val toOffset: Long,
    private val scale: MutableFloatState,
    private val offset: MutableState<PointerOffset>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (CoroutineScope) -> Unit = {
        coroutineScope {
            launch { animate(fromScale, toScale) { value, _ -> scale.floatValue = value } }
            launch {
                Animatable(Offset(fromOffset), Offset.VectorConverter).animateTo(Offset(toOffset)) {
                    offset.value = PointerOffset(value.packedValue)
                }
            }
        }
    }

    /** Called as a launched block is: the scope and the coroutine's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>)(scope, continuation)
}
