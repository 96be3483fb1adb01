/*
 * Serializer for LoggedOut with two elements, a required account and an optional userId.
 * deserialize reads elements in any order into locals and records each one seen in a bit mask. It
 * then picks the LoggedOut constructor by whether userId arrived. serialize always writes the
 * account but writes userId only when defaults are requested or it differs from the account id.
 * Both directions take the account serializer from LoggedOut.childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LoggedOutSerializer : GeneratedSerializer<LoggedOut> {
    @JvmField val instance = this
    /**
     * The order of addElement calls fixes the indices 0 and 1 used below, and the true flag marks
     * userId optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("logged_out", this, 2).apply {
            addElement("account", false)
            addElement("userId", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LoggedOut.childSerializers[0].value, String.serializer())

    override fun deserialize(decoder: Decoder): LoggedOut {
        var field1: BaseAccount? = null
        var field2: String? = null
        // Bit mask of the elements read, read below: a missing userId takes its default
        var seen = 0

        val composite = decoder.beginStructure(descriptor)
        val childSerializers = LoggedOut.childSerializers

        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    field1 =
                        composite.decodeSerializableElement(descriptor, 0, childSerializers[0].value, field1) as BaseAccount?
                    seen = seen or 1
                }
                1 -> {
                    field2 = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // For example, seen 1 selects the one-argument constructor and seen 3 the two-argument
        // one; an absent account fails at field1!! with a NullPointerException.
        return if (seen and 2 == 0) LoggedOut(field1!!) else LoggedOut(field1!!, field2!!)
    }

    override fun serialize(encoder: Encoder, value: LoggedOut) {
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = LoggedOut.childSerializers

        @Suppress("UNCHECKED_CAST")
        composite.encodeSerializableElement(
            descriptor, 0, childSerializers[0].value as KSerializer<BaseAccount>, value.account
        )
        // A userId equal to the account id is therefore written only when the encoder is set to
        // encode defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.userId != value.account.id) {
            composite.encodeStringElement(descriptor, 1, value.userId)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
