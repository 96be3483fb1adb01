// Stand-in: the Facebook SDK's crash shield (its instrumented classes call it around each method body), under the
// name the decompiled code uses; crashguard, crashshield, gj and guard name the same class (aliases-runtime.txt).
package safety

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/** A class or object whose code threw is switched off: later calls check it first and skip their body. */
object CrashGuard {
    /** Set by the instrumentation's start; until then a failure is only reported, nothing is switched off. */
    @JvmStatic
    var enabled: Boolean = false

    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isCrashing(o: Any): Boolean = o in crashing

    @JvmStatic
    fun isDisabled(o: Any): Boolean = isCrashing(o)

    @JvmStatic
    fun isBlocked(o: Any): Boolean = isCrashing(o)

    /** Reports the throwable and, when enabled, switches o off; the throwable goes no further. */
    @JvmStatic
    fun handle(e: Throwable?, o: Any) {
        Log.w("CrashGuard", "Failure in ${if (o is Class<*>) o.name else o.javaClass.name}", e)
        if (enabled) crashing.add(o)
    }

    @JvmStatic
    fun handleThrowable(e: Throwable?, o: Any) = handle(e, o)
}
