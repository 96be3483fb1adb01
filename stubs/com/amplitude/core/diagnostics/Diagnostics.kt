// Stands in for Amplitude's diagnostics client and its provider (absent from the served analytics-core 1.26): the client
// keeps the error messages it is given; nothing is sent.
package com.amplitude.core.diagnostics

class DiagnosticsClient {
    val errors = ArrayList<String>()
    fun logError(message: String) { errors.add(message) }
}

interface DiagnosticsClientProvider {
    fun get(): DiagnosticsClient
}
