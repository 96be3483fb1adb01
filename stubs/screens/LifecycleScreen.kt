// Stands in for a lifecycle-owning screen's parts under made-up names: screens.LifecycleScreen (a screen whose lifecycle
// takes observers by the short name a), and screens.ScreenObserver (the observer it registers on itself: when the screen
// is destroyed, not for a configuration change, its view models are cleared).
package screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore

class LifecycleScreen(owner: LifecycleOwner, @JvmField val viewModelStore: ViewModelStore, private val changingConfigurations: () -> Boolean) {
    @JvmField val lifecycle = ScreenLifecycle(owner.lifecycle)

    fun isChangingConfigurations() = changingConfigurations()
}

class ScreenLifecycle(private val lifecycle: Lifecycle) {
    fun a(observer: LifecycleObserver) = lifecycle.addObserver(observer)
}

class ScreenObserver(private val screen: LifecycleScreen) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY && !screen.isChangingConfigurations()) screen.viewModelStore.clear()
    }
}
