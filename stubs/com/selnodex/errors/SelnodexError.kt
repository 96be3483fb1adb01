// Stand-in for the paywall SDK's error (com.selnodex.errors), which no registry serves.
package com.selnodex.errors

class SelnodexError(
    val selnodexErrorCode: Code,
    message: String,
    val originalError: Throwable? = null,
) : Exception(message, originalError) {
    enum class Code { NOT_ACTIVATED, BILLING_SERVICE_UNAVAILABLE, NO_VIEW_CONFIGURATION }
}
