/*
 * Tears down one of six kinds of Compose DisposableEffect, picking the work by kind and casting
 * the three untyped slots to what that kind expects. The paywall dialog uses kind 0 to finish its
 * view model and return the outcome as a fragment result; the secondary constructor builds kind 5,
 * which reports through a callback instead. The remaining kinds unregister lifecycle observers and
 * release held resources.
 */
package app.paywall.dialog

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import bundles.Bundles
import composition.LifecycleDisposeObserver
import controller.Controller
import controller.ControllerObserver
import kotlin.jvm.internal.Ref
import lifecycleeffects.StopOrDisposeEffect
import observers.LifecycleEffectObserver
import popup.PopupUpgradeViewModel
import registry.EntryHost

/**
 * A kind paired with slots of other types fails with ClassCastException in dispose.
 */
class PaywallEffectDisposer(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int,
) : DisposableEffectResult {

    /**
     * Moves the view model into first and the callback into second, where the else branch reads
     * them; 5 falls through to that branch.
     */
    constructor(
        receiveResult: (String, Any?) -> Unit,
        viewModel: PopupUpgradeViewModel,
        result: MutableState<Boolean>,
    ) : this(viewModel, receiveResult, result, 5)

    override fun dispose() {
        when (kind) {
            // A null result sends no fragment result, but the view model is finished either way.
            0 -> {
                (first as PopupUpgradeViewModel).finish()
                val result = third as MutableState<Boolean?>
                result.value?.let {
                    val fragment = second as PopupUpgradePaywallFragment
                    fragment.setFragmentResult(
                        "popup_upgrade_result",
                        Bundles.of("paywall_bundle_key" to it)
                    )
                }
            }

            1 -> {
                val static = first as SnapshotStateList<Any>
                static.remove(second)
                (third as EntryHost).entries.release(second)
            }

            2 -> {
                // The observer is removed before the held effect runs; an empty ref skips the
                // effect.
                val owner = first as LifecycleOwner
                val observer = second as LifecycleEffectObserver
                owner.lifecycle.removeObserver(observer)
                (third as Ref.ObjectRef<*>).element.let { it as StopOrDisposeEffect? }?.runStopOrDisposeEffect()
            }

            3 -> {
                val owner = first as LifecycleOwner
                val presentCallback = second as ControllerObserver
                owner.lifecycle.removeObserver(presentCallback)
                (third as Controller).release()
            }

            4 -> {
                val retry = first as Function0<*>
                retry()
                val owner = second as LifecycleOwner
                val observer = third as LifecycleDisposeObserver
                owner.lifecycle.removeObserver(observer)
            }

            else -> {
                val receiveResult = second as (String, Any?) -> Unit
                val result = third as MutableState<Boolean>
                // Unlike kind 0, a false result is still reported, and it is reported before the
                // view model finishes.
                receiveResult("paywall_request_key", Bundles.of("paywall_bundle_key" to result.value))
                (first as PopupUpgradeViewModel).finish()
            }
        }
    }
}
