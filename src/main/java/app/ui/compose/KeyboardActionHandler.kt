package app.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

// Hides the software keyboard when the IME action fires.
class KeyboardActionHandler(val action: SoftwareKeyboardController?, val kind: Int) : (KeyboardActionScope) -> Unit {
    /**
     * With a null controller the IME action does nothing.
     */
    override fun invoke(scope: KeyboardActionScope) { action?.hide() }
}
