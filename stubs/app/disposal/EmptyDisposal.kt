// Stand-in: an onDispose result that does nothing (a disposable effect whose work ends with its coroutine), under the
// made-up name app.disposal.EmptyDisposal.
package app.disposal

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposal(@Suppress("UNUSED_PARAMETER") kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
