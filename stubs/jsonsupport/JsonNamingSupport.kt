// Stand-in: kotlinx.serialization's check of a descriptor's naming settings (internal in the library), which the
// merged JsonNames map case calls before it reads the names: the naming strategy that applies to a class's properties.
package jsonsupport

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object JsonNamingSupport {
    @OptIn(ExperimentalSerializationApi::class)
    fun prepare(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
}
