package app.chat.components

/**
 * Detects whether the given stack trace includes a frame from the OneSignal SDK package.
 */
fun hasOneSignalFrame(stackTrace: Array<StackTraceElement>): Boolean =
    stackTrace.any { it.className.contains("com.onesignal") }
