// Stand-in: CameraX core's observable and surface plumbing (Observable.Observer, LiveDataObservable's adapter and
// result, a pending future's value, DeferrableSurface's counts) under the made-up names that DispatchRunnable uses.
package cameracore

import androidx.lifecycle.Observer
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import logging.CameraLog

interface DataObserver {
    fun onNewData(value: Any?)
    fun onError(error: Throwable)
}

/** Hands each LiveData value on to [observer] while it is active. */
class ObserverAdapter(val observer: DataObserver) : Observer<Any?> {
    val active = AtomicBoolean(true)

    override fun onChanged(value: Any?) {
        if (active.get()) observer.onNewData((value as? ValueResult)?.value ?: value)
    }
}

class ValueResult(val value: Any?)

/** A value that a future will hold: reading [Source.value] waits for it. */
class PendingResult(future: Future<*>) {
    val source = Source(future)

    class Source(private val future: Future<*>) {
        val value: Any? get() = future.get()
    }
}

fun interface StateConsumer {
    fun consume(source: Any)
}

/** A surface that is in use until [terminationFuture] completes. */
class SurfaceHandle(val terminationFuture: Future<*>) {
    val lock = Any()
    @Volatile var closed = false
    @Volatile var useCount = 0

    init {
        logCounts(totalCount.incrementAndGet(), "Surface created", usedCount.get())
    }

    fun logCounts(total: Int, message: String, used: Int) {
        CameraLog.debug("DeferrableSurface", "$message[total_surfaces=$total, used_surfaces=$used]($this)")
    }

    companion object {
        @JvmField val totalCount = AtomicInteger()
        @JvmField val usedCount = AtomicInteger()
    }
}
