// Stand-in: kotlinx.serialization's enum serializer and generated descriptors (internal in the library) as a merged case
// builds an enum's descriptor: one element a constant, by name, in declaration order.
@file:OptIn(kotlinx.serialization.SealedSerializationApi::class)

package serialinternal

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

class EnumSerializer<T : Enum<T>>(val serialName: String, val values: Array<T>)

open class PluginGeneratedSerialDescriptor(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>()
    private val optional = ArrayList<Boolean>()

    override val kind: SerialKind get() = StructureKind.CLASS

    fun addElement(name: String, isOptional: Boolean) {
        names += name
        optional += isOptional
    }

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int = names.indexOf(name).takeIf { it >= 0 } ?: kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor = this

    override fun isElementOptional(index: Int): Boolean = optional[index]
}

class EnumDescriptor(serialName: String, elementsCount: Int) : PluginGeneratedSerialDescriptor(serialName, elementsCount) {
    override val kind: SerialKind get() = SerialKind.ENUM
}
