package app.core

import androidx.fragment.app.t0_2
import app.instrument.InstrumentType
import org.json.JSONObject
import java.io.File

/**
 * An instrumentation report of one throwable: dispatch() writes it as JSON into the report directory
 * (t0_2.j()), one file a report, for the next start to send. Without a directory nothing is written.
 */
class DeeplinkEffect private constructor(
    private val throwable: Throwable,
    private val type: InstrumentType,
    private val timestamp: Long,
) {
    fun dispatch() {
        val dir = t0_2.j() ?: return
        val report = JSONObject()
            .put("type", type.name)
            .put("timestamp", timestamp)
            .put("reason", throwable.toString())
            .put("callstack", throwable.stackTraceToString())
        File(dir, "${type.name.lowercase()}_$timestamp.json").writeText(report.toString())
    }

    companion object {
        @JvmStatic
        fun of(throwable: Throwable, type: InstrumentType): DeeplinkEffect =
            DeeplinkEffect(throwable, type, System.currentTimeMillis() / 1000)
    }
}
