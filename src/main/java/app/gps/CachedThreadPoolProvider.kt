/*
 * Returns a new cached thread pool per invoke; GpsTopicsManager calls it once, lazily, for its
 * executor.
 */
package app.gps

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.functions.Function0

object CachedThreadPoolProvider : Function0<ExecutorService> {
    override fun invoke(): ExecutorService = Executors.newCachedThreadPool()
}
