// Stands in for the helper that ties a callback to an android.os.CancellationSignal under the made-up name
// cancellation.CancellationHelper: the callback runs when the signal is cancelled.
package cancellation

import android.os.CancellationSignal

object CancellationHelper {
    @JvmStatic fun attach(signal: CancellationSignal?, onCancel: Function0<*>) {
        signal?.setOnCancelListener { onCancel() }
    }
}
