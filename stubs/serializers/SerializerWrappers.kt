// Stands in for kotlinx.serialization's KSerializer.nullable under the made-up name serializers.SerializerWrappers.
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object SerializerWrappers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun nullable(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
