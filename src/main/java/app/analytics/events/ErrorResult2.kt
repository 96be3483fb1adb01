/*
 * UI state for an error, holding its name, a message and a retryable flag.
 */
package app.analytics.events

class ErrorResult2(val errorName: String, val message: String, val isRetryable: Boolean) : UiState2()
