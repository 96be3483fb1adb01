/*
 * Builds kotlinx.serialization descriptors by running the caller's lambda on a
 * ClassSerialDescriptorBuilder and passing what it collected to SerialDescriptorImpl. The
 * suppression lets this file reach the library's internal members. buildClassSerialDescriptor
 * always uses CLASS. buildSerialDescriptor accepts any other kind. buildPrimitiveSerialDescriptor
 * passes an empty lambda, so its descriptor has zero elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

fun buildClassSerialDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    val classSerialDescriptorBuilder = ClassSerialDescriptorBuilder(serialName).apply(builderAction)
    // The element count is read after builderAction has run, so every element the lambda added is
    // counted.
    return SerialDescriptorImpl(
        serialName,
        StructureKind.CLASS,
        classSerialDescriptorBuilder.elementNames.size,
        typeParameters.toList(),
        classSerialDescriptorBuilder
    )
}

fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }

    // Keeping CLASS out means class descriptors can only come from buildClassSerialDescriptor.
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val classSerialDescriptorBuilder = ClassSerialDescriptorBuilder(serialName).apply(builder)
    return SerialDescriptorImpl(
        serialName,
        kind,
        classSerialDescriptorBuilder.elementNames.size,
        typeParameters.toList(),
        classSerialDescriptorBuilder
    )
}

/** Builds a descriptor of the given [kind] that declares no elements. */
fun buildPrimitiveSerialDescriptor(serialName: String, kind: SerialKind, vararg typeParameters: SerialDescriptor): SerialDescriptor =
    buildSerialDescriptor(serialName, kind, *typeParameters) {}
