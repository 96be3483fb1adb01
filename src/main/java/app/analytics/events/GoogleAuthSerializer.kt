/*
 * Serializes GoogleAccount by hand under the serial name "google", using internal
 * kotlinx.serialization types whose visibility errors the file suppresses. The descriptor and
 * childSerializers fix index 0 as email, 1 as userId and 2 as isStripe, and deserialize and
 * serialize both address elements by those indices. deserialize reads elements in whatever order
 * the decoder gives them until it signals the end. serialize always writes both strings and writes
 * isStripe only when needed.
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

@OptIn(InternalSerializationApi::class)
object GoogleAuthSerializer : GeneratedSerializer<GoogleAccount> {
    /**
     * Exposes the object as a static JVM field.
     */
    @JvmField val instance = this
    /**
     * The second argument marks an element optional: email and userId are required, while isStripe
     * may be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("google", this, 3).apply {
        addElement("email", false)
        addElement("userId", false)
        addElement("isStripe", true)
    }

    /**
     * Must stay in the same order as the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), // email
        String.serializer(), // userId
        Boolean.serializer()   // isStripe
    )

    override fun deserialize(decoder: Decoder): GoogleAccount {
        val input = decoder.beginStructure(descriptor)
        var email: String? = null
        var userId: String? = null
        var isStripeUser: Boolean = false
        // Records the elements seen: 1 for email, 2 for userId, 4 for isStripe; input with only
        // email and userId gives 3.
        var bits = 0

        var loop = true
        while (loop) {
            // -1 means the decoder has no more elements; any index other than 0 to 2 throws
            // UnknownFieldException.
            when (val idx = input.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    email = input.decodeStringElement(descriptor, 0)
                    bits = bits or 1
                }

                1 -> {
                    userId = input.decodeStringElement(descriptor, 1)
                    bits = bits or 2
                }

                2 -> {
                    isStripeUser = input.decodeBooleanElement(descriptor, 2)
                    bits = bits or 4
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(descriptor)
        // email and userId are required. A missing
        // isStripe stays false.
        return GoogleAccount(email!!, userId!!, isStripeUser)
    }

    override fun serialize(encoder: Encoder, value: GoogleAccount) {
        val output = encoder.beginStructure(descriptor)
        val email = value.email
        val isStripe = value.isStripe
        output.encodeStringElement(descriptor, 0, email)
        output.encodeStringElement(descriptor, 1, value.userId)
        // A true value is always written, while false is written only if the format asks for
        // defaults; with default Json settings, false leaves isStripe out.
        if (output.shouldEncodeElementDefault(descriptor, 2) || isStripe) {
            output.encodeBooleanElement(descriptor, 2, isStripe)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
