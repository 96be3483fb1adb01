// Stands in for kotlinx.serialization's empty module under the made-up name modules.SerializersModuleHolder.
package modules

import kotlinx.serialization.modules.EmptySerializersModule

object SerializersModuleHolder {
    val EmptyModule = EmptySerializersModule()
}
