// Stand-in: TextFieldSelectionManager's steps before its toolbar is shown through the context-menu provider (internal or
// private in Compose foundation 1.9), as the merged step DispatchCoroutine kind 1 runs them on o2.w0_2 (the manager):
// the clipboard entry refreshed, the platform selection behaviors told of the text and selection shown (the library's
// own step), and the flag that the toolbar is shown through the provider.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o2

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal object w0_2k {
    @JvmStatic
    suspend fun s(manager: TextFieldSelectionManager) = manager.updateClipboardEntry()

    @JvmStatic
    suspend fun notifyContextMenu(manager: TextFieldSelectionManager): Any? {
        val step = TextFieldSelectionManager::class.java.declaredMethods
            .first { it.name == "access\$notifyPlatformSelectionBehaviorsOnShowContextMenu" }
        return suspendCoroutineUninterceptedOrReturn { continuation -> step.invoke(null, manager, continuation) }
    }

    @JvmStatic
    fun B(manager: TextFieldSelectionManager, shown: Boolean) {
        manager.textToolbarShownViaProvider = shown
    }
}
