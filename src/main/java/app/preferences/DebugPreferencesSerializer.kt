/*
 * Converts the debug preferences proto to and from bytes for DataStore, starting from the proto's
 * default instance when nothing is stored.
 */
package app.preferences

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.glam.proto.DebugPreferencesProto
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

class DebugPreferencesSerializer : Serializer<DebugPreferencesProto> {

    override val defaultValue: DebugPreferencesProto = DebugPreferencesProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): DebugPreferencesProto {
        try {
            return DebugPreferencesProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException tells DataStore the stored bytes are corrupt,
            // rather than surfacing a raw protobuf parse error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: DebugPreferencesProto, output: OutputStream) = t.writeTo(output)
}
