// Stand-ins: okio's sources and sinks over a socket under made-up names in app.stream (Source/Sink as ByteSource/
// ByteSink, their buffered forms, Okio.buffer as Streams, and a connection that gives both).
package app.stream

import okio.buffer

import app.sockets.SocketSink
import app.sockets.SocketSource

typealias ByteSource = okio.Source
typealias ByteSink = okio.Sink
typealias BufferedByteSource = okio.BufferedSource
typealias BufferedByteSink = okio.BufferedSink

typealias BufferedByteSourceImpl = okio.BufferedSource
typealias BufferedByteSinkImpl = okio.BufferedSink

interface StreamConnection {
    fun source(): ByteSource

    fun sink(): ByteSink
}

object Streams {
    @JvmStatic
    fun bufferSource(source: SocketSource): BufferedByteSourceImpl = source.buffer()

    @JvmStatic
    fun bufferSink(sink: SocketSink): BufferedByteSinkImpl = sink.buffer()
}
