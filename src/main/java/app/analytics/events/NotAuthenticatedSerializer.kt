/*
 * Hand-written kotlinx.serialization serializer for NotAuthenticated that encodes it as a
 * one-element structure named "not_authenticated", holding the required userId string. serialize
 * writes element 0 and closes the structure. deserialize reads element indices until the decoder
 * signals the end, keeps the string and records in a bit mask that it was seen. The file-level
 * suppression is what allows use of the internal GeneratedSerializer,
 * PluginGeneratedSerialDescriptor and throwMissingFieldException APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object NotAuthenticatedSerializer : GeneratedSerializer<NotAuthenticated> {
    @JvmField val instance = this
    /**
     * Index 0 in serialize and deserialize refers to this single non-optional userId element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("not_authenticated", this, 1).apply {
        addElement("userId", false)
    }

    override fun serialize(encoder: Encoder, value: NotAuthenticated) {
        val elementAdapterView = encoder.beginStructure(descriptor)
        elementAdapterView.encodeStringElement(descriptor, 0, value.userId)
        elementAdapterView.endStructure(descriptor)
    }

    /**
     * Matches the descriptor: one String serializer for element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): NotAuthenticated {
        var reading = true
        val desc: SerialDescriptor = this.descriptor
        val composite = decoder.beginStructure(desc)
        var s: String? = null
        var i = 0
        while (reading) {
            val decodeElementIndex: Int = composite.decodeElementIndex(desc)
            // -1 is the decoder's end-of-structure signal (DECODE_DONE), which ends the loop.
            if (decodeElementIndex == -1) {
                reading = false
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 cannot belong to this one-element descriptor.
                throw UnknownFieldException(decodeElementIndex)
            } else {
                s = composite.decodeStringElement(desc, 0)
                // A repeated userId simply overwrites s, and the mask stays 1.
                i = 1
            }
        }
        composite.endStructure(desc)
        // "userId" is required: bit 0 is set once it has been read
        if ((i and 1) != 1) {
            throwMissingFieldException(i, 1, desc)
        }
        // s is non-null here, because the mask check above throws whenever element 0 was never
        // read.
        return NotAuthenticated(s!!)
    }
}
