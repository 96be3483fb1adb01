// Stands in for the check whether an android.os.CancellationSignal was cancelled under the made-up name
// playservices.CancellationChecks (no signal: not cancelled).
package playservices

import android.os.CancellationSignal

object CancellationChecks {
    @JvmStatic fun isCancelled(signal: CancellationSignal?) = signal?.isCanceled == true
}
