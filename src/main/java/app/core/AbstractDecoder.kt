/*
 * Provides a base kotlinx.serialization decoder that acts as both the single-value Decoder and the
 * CompositeDecoder for structures, so the same instance reads the top-level value and every nested
 * element. Each element read ignores its descriptor and index and calls the matching plain read,
 * and every plain primitive read throws until a subclass overrides it. A subclass must therefore
 * keep track of the current element itself, for example when the framework calls
 * decodeElementIndex, and then serve the plain reads from that position.
 */
package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/** Base decoder: element reads delegate to the plain reads, which fail unless a subclass overrides them. */
public abstract class AbstractDecoder : Decoder, CompositeDecoder {

    /**
     * Nested structures reuse this instance rather than creating a child decoder, so any
     * per-structure position must be kept by the subclass.
     */
    public override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    /**
     * Nothing is unwound on leaving a structure, which matches beginStructure creating nothing to
     * unwind.
     */
    public override fun endStructure(descriptor: SerialDescriptor): Unit {}

    /**
     * Always reporting a value as present means decodeNullableSerializableElement never returns
     * null unless a subclass overrides this.
     */
    public override fun decodeNotNullMark(): Boolean = true

    public override fun decodeBoolean(): Boolean = throwNotSupported()

    public override fun decodeByte(): Byte = throwNotSupported()

    public override fun decodeShort(): Short = throwNotSupported()

    public override fun decodeInt(): Int = throwNotSupported()

    public override fun decodeLong(): Long = throwNotSupported()

    public override fun decodeFloat(): Float = throwNotSupported()

    public override fun decodeDouble(): Double = throwNotSupported()

    public override fun decodeChar(): Char = throwNotSupported()

    public override fun decodeString(): String = throwNotSupported()

    public override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = throwNotSupported()

    /**
     * Inline value classes are read through this same decoder, so their underlying value comes
     * from the plain reads.
     */
    public override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * Hands this decoder to the deserializer, which then calls back into the plain or element
     * reads below.
     */
    public override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)

    public override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    public override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    public override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    public override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    public override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    public override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    public override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    public override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    public override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    /**
     * Looks up the element's own descriptor and passes it to decodeInline, so an override of
     * decodeInline sees the inline type rather than the containing class.
     */
    public override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = decodeInline(descriptor.getElementDescriptor(index))

    /**
     * previousValue is ignored, so an element is always decoded fresh; the null branch is only
     * reached when decodeNotNullMark returns false.
     */
    public override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? = if (decodeNotNullMark()) decodeSerializableValue(deserializer) else null

    /**
     * As with the nullable variant, descriptor, index and previousValue are unused, and the value
     * is read at whatever position the subclass currently holds.
     */
    public override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    /**
     * The Nothing return type lets one failing call stand in for any primitive return type above;
     * the message names the runtime class of the decoder.
     */
    public open fun throwNotSupported(): Nothing = throw SerializationException("${this::class} can't retrieve untyped values")

}
