package app.sheet

import androidx.compose.runtime.Composable

/** A toolbar's optional slot (aiprofile.dialog.ComposableDispatcher kind 7): [b] shows its content only while enabled. */
class a6_2 {
    @Composable
    fun b(enabled: Boolean, content: @Composable () -> Unit) {
        if (enabled) content()
    }
}
