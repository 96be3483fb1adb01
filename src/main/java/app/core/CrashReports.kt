package app.core

import reporting.ExceptionReportInfo

/** Whether any frame in [stackTrace] belongs to a class under the `com.onesignal` package. */
internal fun hasOneSignalFrame(stackTrace: Array<StackTraceElement>): Boolean {
    // Case-sensitive prefix match. An empty array gives false.
    return stackTrace.any { it.className.startsWith("com.onesignal", ignoreCase = false) }
}

/**
 * The name field holds the thread's name. A null message becomes an empty string.
 */
internal fun Throwable.describeThrowable(thread: Thread): ExceptionReportInfo {
    val stack = this.stackTraceToString()
    return ExceptionReportInfo(
        name = thread.name,
        errorClass = this::class.java.name,
        errorMessage = this.message ?: "",
        errorStacktrace = stack,
    )
}
