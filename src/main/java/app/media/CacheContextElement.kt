package app.media

import app.coroutines.FineTuneStatusParser
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

class CacheContextElement : CoroutineContext.Element {
    /**
     * Concurrent because coroutines sharing this context may use it from several threads.
     */
    val cache = ConcurrentHashMap<Any, Any>()

    companion object {
        // Shared key under which this element is stored in a coroutine context.
        @JvmField
        val KEY = FineTuneStatusParser(16)
    }

    override val key: CoroutineContext.Key<*>
        get() = KEY
}
