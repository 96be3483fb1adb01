package app.realtime

import app.auth.ResultError
import app.credentials.CredentialCallback
import app.credentials.CredentialResponse
import app.store.MapStore
import com.selnodex.errors.SelnodexError
import com.selnodex.utils.ErrorCallback
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * One observer type serves SDP, credential and Selnodex callbacks. Most paths resume only while the
 * continuation is still active or not yet completed.
 */
class ContinuationObserver(
    private val continuation: CancellableContinuation<Any>,
    // Selects the callback served: 0 creates the SDP offer, 3 takes the credential result,
    // other values set an SDP description or take the Selnodex result.
    private val mode: Int,
) : SdpObserver, MapStore, CredentialCallback<Any?, ResultError>, ErrorCallback {

    private fun clearState() {
    }

    override fun onError(e: ResultError) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * Mode 3 casts to CredentialResponse and any other mode casts to SelnodexError, so a result of
     * the other type throws ClassCastException.
     */
    override fun onResult(result: Any?) {
        if (mode == 3) {
            val response = result as CredentialResponse
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(response))
            }
        } else {
            onResult(result as SelnodexError?)
        }
    }

    /**
     * Reports failure as the value false, not as an exception.
     */
    override fun onFailure(value: Exception) {
        continuation.resumeWith(Result.success(false))
    }

    /**
     * A null error means success and resumes with Unit. A non-null error fails the continuation.
     */
    override fun onResult(result: SelnodexError?) {
        if (!continuation.isCompleted) {
            if (result != null) {
                continuation.resumeWith(Result.failure(result))
            } else {
                continuation.resumeWith(Result.success(Unit))
            }
        }
    }

    /**
     * Only mode 0 consumes create callbacks, so set-description observers ignore them.
     */
    override fun onCreateSuccess(description: SessionDescription) {
        if (mode == 0) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(description))
            }
        }
    }

    override fun onCreateFailure(error: String) {
        if (mode == 0) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.failure(IOException("Failed to create SDP offer: $error")))
            }
        }
    }

    /**
     * Set callbacks are consumed only in non-zero modes, so the offer-creation observer ignores
     * them.
     */
    override fun onSetSuccess() {
        if (mode != 0) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(Unit))
            }
        }
    }

    override fun onSetFailure(error: String) {
        if (mode != 0) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.failure(IOException("Failed to set SDP description: $error")))
            }
        }
    }
}
