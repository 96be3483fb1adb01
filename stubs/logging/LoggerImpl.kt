// Stand-in: the help-desk SDK's logger bound to the app (its context and tag) and its in-memory log of recent lines,
// under the made-up names logging.LoggerImpl and logging.LogBuffer.
package logging

import android.content.Context
import android.util.Log

class LoggerImpl(@JvmField val context: Context, @JvmField val tag: String?) {
    fun log(message: String) {
        Log.d(tag ?: "Helpshift", message)
    }
}

/** The last [capacity] lines, oldest first. */
class LogBuffer(private val capacity: Int) {
    private val lines = ArrayDeque<String>()

    @Synchronized fun add(line: String) {
        if (lines.size == capacity) lines.removeFirst()
        lines.addLast(line)
    }

    @Synchronized fun lines(): List<String> = lines.toList()
}
