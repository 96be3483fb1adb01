/*
 * Uncaught-exception handler that walks an exception's cause chain looking for a stack frame
 * accepted by t0_2.u. If one matches, it records and dispatches the top-level exception once.
 * Either way, it then hands the exception on to the wrapped delegate, if there is one.
 */
package app.crash

import androidx.fragment.app.t0_2
import app.channel.ChannelFactory
import app.core.DeeplinkEffect
import app.instrument.InstrumentType

internal class CrashReportHandler(private val delegate: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        run {
            var throwable: Throwable? = e
            var next: Throwable? = null
            // Comparing with the previous link stops the loop on a throwable whose cause is
            // itself.
            while (throwable != null && throwable != next) {
                if (throwable.stackTrace.any { element -> t0_2.u(element) }) {
                    ChannelFactory.record(e)
                    DeeplinkEffect.of(e, InstrumentType.CrashReport).dispatch()
                    // This leaves only the run block, so the delegate call below still runs.
                    return@run
                }
                next = throwable
                throwable = throwable.cause
            }
        }
        delegate?.uncaughtException(t, e)
    }

    companion object {
        private var installed: CrashReportHandler? = null
    }

}
