// Stands in for the ui's composition locals under the made-up name app.frame.clock.LocalKeys: the focus manager
// (LocalFocusHandle) and the software keyboard controller (LocalControllerScope).
package app.frame.clock

import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

object LocalKeys {
    @JvmField val LocalFocusHandle = LocalFocusManager
    @JvmField val LocalControllerScope = LocalSoftwareKeyboardController
}
