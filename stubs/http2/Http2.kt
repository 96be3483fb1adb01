// Stand-in: OkHttp's HTTP/2 connection internals (okhttp3.internal.http2, whose members are internal to OkHttp) under
// the made-up package that ConfigLambda's connection bodies name. The app opens no HTTP/2 connection through them.
package http2

import java.io.IOException
import taskqueue.TaskQueue

enum class ErrorCode { PROTOCOL_ERROR }

/** A peer's settings by id; id 7 is the initial window size (65535 when not set). */
class Settings {
    private val values = HashMap<Int, Int>()

    fun merge(other: Settings) {
        values.putAll(other.values)
    }

    fun initialWindowSize(): Int = values[7] ?: 65535
}

class Http2Stream {
    var writeBytesMaximum: Long = 0
    var errorCode: ErrorCode? = null

    fun close(code: ErrorCode, cause: IOException?) {
        errorCode = code
    }
}

class Http2Writer {
    var settings: Settings? = null

    fun applyAndAckSettings(peerSettings: Settings) {
        settings = peerSettings
    }
}

class Http2Connection(val connectionName: String, val listener: Listener) {
    interface Listener {
        fun onStream(stream: Http2Stream)

        fun onSettings(connection: Http2Connection, settings: Settings)
    }

    val writer = Http2Writer()
    val streams = LinkedHashMap<Int, Http2Stream>()
    var peerSettings = Settings()
    val settingsListenerQueue = TaskQueue()

    fun close(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) {
        streams.values.forEach { it.close(streamCode, cause) }
        streams.clear()
    }
}

class ConnectionReader(val connection: Http2Connection)
