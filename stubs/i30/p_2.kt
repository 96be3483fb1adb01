// Stand-in: kotlinx.serialization.json's deferred descriptor (a descriptor computed on first use, as the JSON
// element serializers' descriptor builds its elements; the library's own is private) under the short name the
// decompiled code uses.
@file:OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)

package i30

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

class p_2(supplier: Function0<*>) : SerialDescriptor {
    private val original by lazy { supplier() as SerialDescriptor }

    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
