/*
 * Provides a base kotlinx.serialization encoder that is both the Encoder and the CompositeEncoder,
 * so structures and their elements are written through one instance. Each element write shown
 * first calls selectElement with the descriptor and index, then passes the value to the plain
 * write for its type, which the subclass implements. The subclass therefore sees an ordered pair
 * of calls, position then value, and must be ready for the value once selectElement returns.
 */
package app.core

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

/** Base encoder: each element write selects the element, then hands the value to the matching plain write. */
public abstract class AbstractEncoder : Encoder, CompositeEncoder {
    public abstract override fun encodeByte(value: Byte)

    public abstract override fun encodeShort(value: Short)

    public abstract override fun encodeInt(value: Int)

    public abstract override fun encodeLong(value: Long)

    public abstract override fun encodeFloat(value: Float)

    public abstract override fun encodeDouble(value: Double)

    public abstract override fun encodeBoolean(value: Boolean)

    public abstract override fun encodeChar(value: Char)

    public abstract override fun encodeString(value: String)

    /**
     * Inline values are written through this same encoder, so the underlying value reaches the
     * plain writes unchanged.
     */
    public override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    public abstract override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)

    /**
     * Only Int and String element writes are provided here; the other typed element writes from
     * CompositeEncoder are left for a subclass.
     */
    public override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        selectElement(descriptor, index)
        encodeInt(value)
    }

    public override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        selectElement(descriptor, index)
        encodeString(value)
    }

    /**
     * The element is selected against the containing descriptor, while encodeInline receives the
     * element's own descriptor.
     */
    public override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        selectElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    public override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        selectElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    /**
     * The element is selected even when the value is null, so the subclass positions first and
     * then receives encodeNull at that spot.
     */
    public override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        selectElement(descriptor, index)
        if (value == null) encodeNull() else encodeSerializableValue(serializer, value)
    }

    /**
     * No closing work is done, so any state opened in beginStructure must be closed by a subclass
     * override.
     */
    public override fun endStructure(descriptor: SerialDescriptor) {}

    /** Moves to the element at [index] before its value is written. */
    public abstract fun selectElement(descriptor: SerialDescriptor, index: Int)

}
