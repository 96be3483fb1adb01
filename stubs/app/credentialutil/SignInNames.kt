// Stand-in: credentials-play-services-auth's cancellation check (SignInGuard) and its "selector UI failed to launch"
// report on the caller's executor (ResultHandler, kind 4), under the made-up names the sign-in launch uses.
package app.credentialutil

import android.os.CancellationSignal
import androidx.credentials.exceptions.GetCredentialUnknownException
import app.callbacks.CredentialCallback
import java.util.concurrent.Executor

object SignInGuard {
    @JvmStatic fun isCancelled(signal: CancellationSignal?): Boolean = signal?.isCanceled == true
}

class ResultHandler(private val executor: Executor, private val callback: CredentialCallback, private val kind: Int) : () -> Unit {
    override fun invoke() = executor.execute {
        callback.onError(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
    }
}
