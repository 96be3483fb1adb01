// Stand-in: the onDispose results of ui's dialog effects under the short name c4.y0_2: the dialog that the effect showed is dismissed.
package c4

import android.app.Dialog
import androidx.compose.runtime.DisposableEffectResult

class y0_2(private val dialog: Dialog, private val kind: Int) : DisposableEffectResult {
    override fun dispose() = dialog.dismiss()
}
