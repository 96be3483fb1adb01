// Stands in for foundation's click of a text classification action in the context menu (sends the action's intent)
// under the short name a2.c_2.
package a2

import android.app.RemoteAction

class c_2(private val action: RemoteAction, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        action.actionIntent.send()
    }
}
