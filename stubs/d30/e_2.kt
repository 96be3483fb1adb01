// Stand-in: kotlinx.serialization's descriptor builder of a sealed class serializer (kind 0) under the short name the
// decompiled code uses: a "type" string, and a "value" of the sealed base.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package d30

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class e_2(private val serializer: SealedClassSerializer<*>, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL))
    }
}
