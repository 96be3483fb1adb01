// Stands in for lifecycle-runtime-compose's start/stop effect observer (LifecycleStartEffect's LifecycleEventObserver)
// under the short name c6.n_2: on start the effect runs in its scope and its result is kept in [result]; on stop that
// result's stop block runs and is dropped (the effect's disposer runs what is left, PaywallEffectDisposer kind 2).
package c6

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class n_2(
    private val scope: LifecycleStartStopEffectScope,
    private val result: Ref.ObjectRef<Any?>,
    private val effects: Function1<Any?, Any?>,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> result.element = effects.invoke(scope)
            Lifecycle.Event.ON_STOP -> {
                (result.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                result.element = null
            }
            else -> Unit
        }
    }
}
