// Stands in for kotlinx.serialization's PolymorphicSerializer(kClass) under the made-up name
// serialization.ClassSerializer.
package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

@Suppress("UNCHECKED_CAST")
fun ClassSerializer(type: KClass<*>): KSerializer<out Any> = PolymorphicSerializer(type as KClass<Any>)
