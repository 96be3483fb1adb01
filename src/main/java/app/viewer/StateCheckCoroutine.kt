/*
 * In a pointer-input scope, kind 0 calls i3_2.h on the Main pass and returns whether it gave a
 * non-null result; other kinds return its Initial-pass result unchanged.
 */
package app.viewer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.util2.i3_2

class StateCheckCoroutine(
    private val kind: Int,
) {
    suspend fun invoke(scope: AwaitPointerEventScope): Any? {
        return when (kind) {
            0 -> {
                val result = i3_2.h(scope, PointerEventPass.Main)
                result != null
            }
            else -> {
                i3_2.h(scope, PointerEventPass.Initial)
            }
        }
    }
}
