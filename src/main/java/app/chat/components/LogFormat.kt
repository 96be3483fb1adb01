/*
 * Formats log output: logEntry writes a FINE line with the name padded to 22 columns, and
 * formatDuration shows a nanosecond count rounded to µs, ms or s, right-aligned in six columns.
 */
package app.chat.components

import java.util.logging.Logger
import o30.a_2
import o30.c_2

fun logEntry(logger: Logger, logContext: a_2, record: c_2, name: String) =
    logger.fine("${record.b} ${"%-22s".format(name)}: ${logContext.a}")

fun formatDuration(duration: Long): String {
    return "%6s".format(
        when {
            duration <= -999500000 -> "${(duration - 500000000) / 1000000000} s "
            duration <= -999500 -> "${(duration - 500000) / 1000000} ms"
            duration <= 0 -> "${(duration - 500) / 1000} \u00b5s"
            // For example, 999,499 ns gives 999 µs, while 999,500 goes to the ms branch as 1 ms.
            duration < 999500 -> "${(duration + 500) / 1000} \u00b5s"
            duration < 999500000 -> "${(duration + 500000) / 1000000} ms"
            else -> "${(duration + 500000000) / 1000000000} s "
        }
    )
}
