/*
 * Keeps a process-wide started flag that enable sets to true unless CrashGuard has disabled this
 * class; any Throwable goes to CrashGuard.handle.
 */
package app.gps

import crashshield.CrashGuard
import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {
    private val TAG: String = GpsTopicsManager::class.java.toString()
    private val executor by lazy(CachedThreadPoolProvider::invoke)

    /**
     * AtomicBoolean, so a set on one thread is seen by reads on others.
     */
    @JvmField
    val started: AtomicBoolean = AtomicBoolean(false)

    @JvmStatic
    fun enable() {
        if (CrashGuard.isDisabled(GpsTopicsManager::class.java)) return
        try {
            started.set(true)
        } catch (e: Throwable) {
            CrashGuard.handle(e, GpsTopicsManager::class.java)
        }
    }
}
