/*
 * An error transcript event carrying a code, a message, an optional cause and a retry flag.
 */
package app.realtime

data class TranscriptError(
    val code: String,
    val message: String,
    val cause: Throwable?,
    val retryable: Boolean,
) : TranscriptEvent {
    /**
     * Mixes all four fields, with a null cause counted as 0. This matches the generated equals,
     * which compares the same fields.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = result * 31 + message.hashCode()
        result = result * 31 + retryable.hashCode()
        result = result * 31 + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Error(code=$code, message=$message, retryable=$retryable, cause=$cause)"
}
