// Stand-in: a protobuf message under the made-up name app.messages.EncodedMessage, as TypedWrapper kind 16 writes it
// after its length prefix: an int field ([value]) written as field 1.
package app.messages

import java.io.OutputStream

class EncodedMessage {
    var value: Int = 0

    fun writeTo(out: OutputStream) {
        if (value == 0) return
        out.write(0x08)
        var v = value.toLong() and 0xffffffffL
        if (value < 0) v = value.toLong()
        while (v and 0x7fL.inv() != 0L) {
            out.write((v and 0x7f).toInt() or 0x80)
            v = v ushr 7
        }
        out.write(v.toInt())
    }
}
