// Stand-in: a socket connection (its socket, source and sink, as okhttp's RealConnection keeps them) under the made-up
// name app.connection.SocketConnection.
package app.connection

import app.sockets.SocketSink
import app.sockets.SocketSource
import java.net.Socket

class SocketConnection(val socket: Socket) {
    val source: Any = SocketSource(socket)
    val sink: Any = SocketSink(socket)
}
