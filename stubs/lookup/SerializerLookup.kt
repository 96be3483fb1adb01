// Stands in for kotlinx.serialization's KClass.serializerOrNull() (the class's generated or annotated serializer, or
// null) under the made-up name lookup.SerializerLookup.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package lookup

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

object SerializerLookup {
    @JvmStatic fun orCreateSerializerByAnnotatedClass(type: KClass<*>): KSerializer<out Any>? = type.serializerOrNull()
}
