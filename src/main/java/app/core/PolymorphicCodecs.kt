/*
 * Turns kotlinx.serialization's polymorphic subtype lookup into a throwing one: each method asks
 * the base-class serializer for the strategy matching a value or a class name, and throws if no
 * subtype is registered. The file-level suppressions and opt-in let it call library members marked
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered

object PolymorphicCodecs {
    fun serializePolymorphic(
        scope: AbstractPolymorphicSerializer<Any>,
        encoder: Encoder,
        value: Any
    ): SerializationStrategy<Any> {
        val strategy = scope.findPolymorphicSerializerOrNull(encoder, value)
        if (strategy == null) {
            val klass = value::class
            // Anonymous classes have no simple name, so the full class text is used instead; this
            // call never returns, which is why strategy can be returned below as non-null.
            throwSubtypeNotRegistered(klass.simpleName ?: "$klass", scope.baseClass)
        }
        return strategy
    }

    fun deserializePolymorphic(
        scope: AbstractPolymorphicSerializer<Any>,
        decoder: CompositeDecoder,
        className: String?
    ): DeserializationStrategy<Any> {
        val deserializationStrategy = scope.findPolymorphicSerializerOrNull(decoder, className)
        if (deserializationStrategy == null) throwSubtypeNotRegistered(className, scope.baseClass)
        return deserializationStrategy
    }
}
