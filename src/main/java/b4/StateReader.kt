package b4

import app.ui.imageloading.ScreenModel

/** Reads a snapshot state of [owner] for snapshotFlow; kind 9 (and others): a screen model's image request. */
class StateReader(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> (owner as ScreenModel).request
    }
}
