// Stands in for androidx.activity's OnBackPressedDispatcher.addCallback(owner) { } under the made-up name the code imports.
package backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.registerBackHandler(owner: LifecycleOwner, onBack: OnBackPressedCallback.() -> Unit): OnBackPressedCallback =
    addCallback(owner, onBackPressed = onBack)
