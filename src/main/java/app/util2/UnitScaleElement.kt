/*
 * Supplies a fixed animation scale of 1 as a single coroutine context element. fold applies the
 * operation once, to this element alone, and get, minusKey and plus use the interface's default
 * implementations.
 */
package app.util2

import kotlin.coroutines.CoroutineContext
import motion.AnimationScale

class UnitScaleElement : AnimationScale {
    override fun getScale(): Float = 1.0F

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return super.get(key)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return super.minusKey(key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }
}
