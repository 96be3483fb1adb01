/*
 * Reads and writes Email records by hand through kotlinx.serialization's structure API, under the
 * serial name "email" with three indexed elements. The descriptor, childSerializers and both
 * methods share the index order 0 email, 1 userId, 2 isStripe, so changing one means changing all.
 * Decoding takes indices in whatever order the format reports until it signals done; encoding
 * always writes both strings and writes the flag only when needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EmailCredentialsSerializer : GeneratedSerializer<Email> {
  override val descriptor: SerialDescriptor =

    PluginGeneratedSerialDescriptor("email", this, 3).apply {
      // The second argument marks whether an element is optional: email and userId are required,
      // and isStripe may be absent.
      addElement("email", false)
      addElement("userId", false)
      addElement("isStripe", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), String.serializer(), Boolean.serializer())

  @OptIn(ExperimentalSerializationApi::class)
  override fun deserialize(decoder: Decoder): Email =
    decoder.beginStructure(descriptor).run {

      var index: Int
      var bitMask = 0
      var email: String? = null
      // Starts false, so input without index 2 decodes as a non-Stripe email.
      var isStripe: Boolean = false
      var uid: String? = null

      loop@while(true) {
        // Indices can arrive in any order, and an index outside 0 to 2 raises
        // UnknownFieldException.
        when (decodeElementIndex(descriptor).also { index = it }) {

          0 -> {
            email = decodeStringElement(descriptor, 0)
            bitMask = bitMask or 0b00000001
          }

          1 -> {
            uid = decodeStringElement(descriptor, 1)
            bitMask = bitMask or 0b00000010
          }

          2 -> {
            isStripe = decodeBooleanElement(descriptor, 2)
            bitMask = bitMask or 0b00000100
          }

          CompositeDecoder.DECODE_DONE -> break@loop

          else -> throw UnknownFieldException(index)
        }
      }

      endStructure(descriptor)
      // A missing email or userId leaves its variable null, so the non-null assertion throws here.
      return Email(email!!, uid!!, isStripe)
    }

  override fun serialize(encoder: Encoder, value: Email) {
    encoder.beginStructure(descriptor).apply {
      encodeStringElement(descriptor, 0, value.email)
      encodeStringElement(descriptor, 1, value.userId)
      // False is left out unless the format asks for defaults to be encoded; for example,
      // isStripe=false writes two elements and true writes three.
      if(shouldEncodeElementDefault(descriptor, 2) || value.isStripe){
        encodeBooleanElement(descriptor, 2, value.isStripe)
      }
      endStructure(descriptor)
    }
  }
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
