@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

// Stands in for kotlinx.serialization's internal lookup of a parametrized class's serializer (its type arguments'
// serializers from a module, then the class's own) under the made-up name app.core.SerializerLookup.
package app.core

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

object SerializerLookup {
    fun collectSerializers(module: SerializersModule, typeArgs: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        module.serializersForParameters(typeArgs as List<KType>, failOnMissing)

    fun findSerializer(type: KClass<*>, serializers: List<KSerializer<Any?>>, elementClassifier: () -> KClassifier?): KSerializer<Any>? =
        (type as KClass<Any>).parametrizedSerializerOrNull(serializers, elementClassifier) as KSerializer<Any>?
}
