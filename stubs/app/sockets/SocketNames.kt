// Stand-ins: okio's socket source and sink under made-up names in app.sockets.
package app.sockets

import java.net.Socket
import okio.sink
import okio.source

class SocketSource(socket: Socket) : okio.Source by socket.source()

class SocketSink(socket: Socket) : okio.Sink by socket.sink()
