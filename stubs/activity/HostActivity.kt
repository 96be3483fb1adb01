// Stand-in: ComponentActivity's hook-up of its OnBackPressedDispatcher to the platform's back invoker (private in
// activity 1.9) under the made-up names activity.HostActivity and activity.BackDispatcher.
package activity

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

typealias BackDispatcher = OnBackPressedDispatcher

open class HostActivity : ComponentActivity() {
    fun addObserverForBackInvoker(dispatcher: BackDispatcher) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                dispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher)
            }
        })
    }
}
