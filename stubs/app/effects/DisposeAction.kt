// Stand-in: the onDispose results of SwitchingFunction1's disposable effects (a merged class keyed by kind): 2 cancels
// a press still held on the interaction source, 4 takes an entry off its overlay registry, 5 a child off its host,
// 6 detaches a host's attachment, 7 removes a host listener.
package app.effects

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.di.HostAttachment
import app.di.HostListener
import app.di.OverlayEntry
import app.di.OverlayHost
import app.di.OverlayRegistry

class DisposeAction(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val state = first as MutableState<Any?>
                val press = state.value as PressInteraction.Press?
                if (press != null) {
                    (second as MutableInteractionSource).tryEmit(PressInteraction.Cancel(press))
                    state.value = null
                }
            }
            4 -> {
                val registry = first as OverlayRegistry
                registry.entries.remove(second as OverlayEntry)
                registry.hasEntries.value = registry.entries.isNotEmpty()
            }
            5 -> (first as OverlayHost).children.remove(second as OverlayHost)
            6 -> (second as HostAttachment).detach()
            7 -> (first as OverlayHost).listeners.remove(second as HostListener)
        }
    }
}
