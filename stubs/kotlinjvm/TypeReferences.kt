// Stands in for kotlin.jvm.internal.TypeReference's private step that writes one type argument (the lambda of its
// toString), which the decompiled code calls as TypeReference.a (androidx/compose/runtime/saveable/TaggedDispatchFunction
// kind 25). Kotlin code can't be declared in kotlin.*: stubs/aliases-typereference.txt points that call here.
package kotlinjvm

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

object TypeReferences {
    /** A type argument as a type's name writes it: `*`, the type, or `in`/`out` and the type. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(reference: TypeReference, projection: KTypeProjection): String {
        val variance = projection.variance ?: return "*"
        val type = projection.type.toString()
        return when (variance) {
            KVariance.INVARIANT -> type
            KVariance.IN -> "in $type"
            KVariance.OUT -> "out $type"
        }
    }
}
