package app.coroutines2

import com.google.mlkit.vision.text.Text
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Mode 0 handles a recognized [Text] and resumes with whether any text is present;
 * any other mode handles a failure and resumes with [Unit].
 */
class TextPresenceCallback(
    private val continuation: CancellableContinuation<Any>,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 must receive a Text; any other value throws ClassCastException here.
                val text = result as Text
                val boundingBoxes = text.textBlocks.mapNotNull { it.boundingBox }
                // Whitespace-only text counts as no text.
                val isTextPresent = text.text.trim().isNotEmpty()
                continuation.resume(isTextPresent)
            }
            else -> {
                // A failure resumes with Unit, not an exception, so the awaiting coroutine never
                // sees an error.
                result as Throwable
                continuation.resume(Unit)
            }
        }
    }
}
