// Stand-ins: okio under made-up names in app.bytes (ByteString, Buffer as ByteQueue, BufferedSink as BufferWriter,
// Timeout), and a buffered sink over an output stream whose buffer and downstream its caller flushes itself
// (okio's RealBufferedSink keeps them internal).
package app.bytes

import java.io.OutputStream

typealias ByteString = okio.ByteString
typealias ByteQueue = okio.Buffer
typealias BufferWriter = okio.BufferedSink
typealias Timeout = okio.Timeout

/** Writes what it is given to [out]. */
class StreamSink(private val out: OutputStream, private val timeout: Timeout) : okio.Sink {
    override fun write(source: okio.Buffer, byteCount: Long) {
        timeout.throwIfReached()
        source.copyTo(out, 0, byteCount)
        source.skip(byteCount)
    }

    override fun flush() = out.flush()

    override fun timeout() = timeout

    override fun close() = out.close()
}

/** A buffer in front of [downstream]: what is written waits in [buffer] until it is handed on. */
class BufferedStreamSink(val downstream: okio.Sink) {
    val buffer = okio.Buffer()
    var closed = false

    fun write(bytes: okio.Buffer) {
        check(!closed) { "closed" }
        buffer.writeAll(bytes)
    }
}

object Streams {
    @JvmStatic
    fun buffer(sink: okio.Sink) = BufferedStreamSink(sink)
}
