// Stands in for kotlinx.serialization's KClass.isInterface() (an interface gets a polymorphic serializer) under the
// made-up name types.TypeChecks.
package types

import kotlin.reflect.KClass

object TypeChecks {
    @JvmStatic fun supportsClassSerializer(type: KClass<*>): Boolean = type.java.isInterface
}
