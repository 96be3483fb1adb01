package eventbus

import java.util.concurrent.CopyOnWriteArraySet

/** The app's one event bus: who listens subscribes for as long as it lives (AppStartupViewModel). */
class AppEventBus private constructor() {
    private val subscribers = CopyOnWriteArraySet<Any>()

    fun subscribe(subscriber: Any) {
        subscribers.add(subscriber)
    }

    fun unsubscribe(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    companion object {
        private val bus = AppEventBus()

        @JvmStatic
        fun instance(): AppEventBus = bus
    }
}
