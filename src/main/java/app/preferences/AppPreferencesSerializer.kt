package app.preferences

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.glam.proto.AppPreferencesProto
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the "app_preferences_proto" store, as DebugPreferencesSerializer does the debug one. */
class AppPreferencesSerializer : Serializer<AppPreferencesProto> {

    override val defaultValue: AppPreferencesProto = AppPreferencesProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AppPreferencesProto {
        try {
            return AppPreferencesProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: AppPreferencesProto, output: OutputStream) = t.writeTo(output)
}
