// Stand-ins: the protobuf wire format under made-up names in app.proto (Wire's ProtoReader, ReverseProtoWriter,
// FieldEncoding and its INT32 adapter): varints and fixed values read from and written to okio buffers.
package app.proto

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** How a field's value is laid out on the wire; [value] is its tag's low three bits. */
enum class FieldEncoding(val value: Int) {
    VARINT(0),
    FIXED64(1),
    LENGTH_DELIMITED(2),
    FIXED32(5),
}

/** Reads a message's values from [source]. */
class ChunkReader(private val source: BufferedSource) {
    /** A varint of up to ten bytes, low bits first. */
    fun readLong(): Long {
        var result = 0L
        var shift = 0
        while (shift < 64) {
            val b = source.readByte().toInt()
            result = result or ((b and 0x7f).toLong() shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
        }
        throw java.io.IOException("malformed varint")
    }

    fun skip(count: Int) = source.skip(count.toLong())

    fun readBytes(count: Int): ByteString = source.readByteString(count.toLong())
}

/** Writes a message back to front, as Wire's reverse writer does; [finishSegment] puts what is written into [output]. */
class ReverseWriter {
    private val segments = ArrayList<ByteArray>()
    val output = Buffer()

    fun writeVarint32(value: Int) {
        val bytes = Buffer()
        var v = value
        while (v and 0x7f.inv() != 0) {
            bytes.writeByte(v and 0x7f or 0x80)
            v = v ushr 7
        }
        bytes.writeByte(v)
        writeRaw(bytes.readByteArray())
    }

    fun writeRaw(bytes: ByteArray) {
        segments.add(bytes)
    }

    fun finishSegment() {
        for (segment in segments.asReversed()) output.write(segment)
        segments.clear()
    }
}

/** Encoders of single values. */
object ScalarAdapters {
    @JvmField
    val INT = IntAdapter()

    class IntAdapter {
        /** A non-negative value as a varint; a negative one as the ten-byte varint of its sign extension, as protobuf's int32. */
        fun encode(writer: ReverseWriter, value: Int) {
            if (value >= 0) {
                writer.writeVarint32(value)
            } else {
                val bytes = Buffer()
                var v = value.toLong()
                repeat(9) {
                    bytes.writeByte((v and 0x7f).toInt() or 0x80)
                    v = v ushr 7
                }
                bytes.writeByte(v.toInt())
                writer.writeRaw(bytes.readByteArray())
            }
        }
    }
}
