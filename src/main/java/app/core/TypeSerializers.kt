/*
 * Resolves a KSerializer for a KType in two passes. The first is a direct lookup chosen by
 * argument count and nullability, and it returns as soon as it gives a result. The second is a
 * fallback that builds a serializer from the class, the argument serializers and the module, and
 * wraps it for nullable types.
 */
package app.core

import app.util4.CollectionUtils2
import kotlinx.serialization.KSerializer
import kotlin.reflect.KType

object TypeSerializers {
    /**
     * Resolves a serializer for type from built-in lookups and the module, or returns null when
     * none matches. Any type with a star-projected type argument throws IllegalArgumentException
     * before any lookup.
     */
    fun serializerForType(module: k30.d_2, type: KType, strict: Boolean): KSerializer<Any?>? {
        val kClass = h30.c1_2.e(type)

        val isMarkedNullableType = type.isMarkedNullable
        val typeArguments = type.arguments
        val iterator = typeArguments.iterator()
        // argumentTypes keeps the order of type.arguments, which matters because the generic
        // fallback reads argumentTypes[0].
        val argumentTypes = ArrayList<KType>(CollectionUtils2.mapSize(typeArguments, 10))
        // Star projections are rejected here; every other type argument is collected
        while (iterator.hasNext()) {
            val argumentType = iterator.next().type
            if (argumentType == null) {
                throw IllegalArgumentException(
                    "Star projections in type arguments are not allowed, but had null".toString(),
                )
            }
            argumentTypes.add(argumentType)
        }
        return if (argumentTypes.isEmpty()) {
            if (!h30.b1_2.c(kClass) ||
                (module.i(kClass, emptyList()) == null)
            ) {
                if (isMarkedNullableType)
                    d30.j_2.b.y(kClass) as KSerializer<Any?>?
                else
                    d30.j_2.a.y(kClass) as KSerializer<Any?>?
            } else
                null
        } else {
            // When module.x is set, generic types skip the first pass and go straight to the
            // fallback.
            if (module.x)
                null
            else
                if (!isMarkedNullableType)
                    // A result of type p10.s_2 counts as no match, so control falls through to the
                    // second pass.
                    d30.j_2.c.k(kClass, argumentTypes)
                        .let { if (it is p10.s_2) null else it as KSerializer<Any?>? }
                else
                    d30.j_2.d.k(kClass, argumentTypes)
                        .let { if (it is p10.s_2) null else it as KSerializer<Any?>? }
        }?.let {
            return it
        }
        return if (argumentTypes.isEmpty()) {
            bl.q0_2.c(kClass)
                ?: (module.i(kClass, emptyList())
                    ?: (if (h30.b1_2.c(kClass))
                        d30.d_2(kClass)
                    else
                        null))
        } else {
            // If bl.q0_2.d returns null for the arguments under strict, the generic branch yields
            // null without trying the class or the module.
            bl.q0_2.d(module, argumentTypes, strict)?.let { argumentSerializers ->
                bl.q0_2.a(kClass, argumentSerializers) { argumentTypes[0].classifier }
                    ?: (module.i(kClass, argumentSerializers) ?: (if (h30.b1_2.c(kClass))
                        d30.d_2(kClass)
                    else
                        null))
            }
        }?.let {
            // Only the fallback result is wrapped here, because the first pass already chose its
            // lookup by nullability.
            return (if (isMarkedNullableType) e30.a_2.c(it) else it) as KSerializer<Any?>?
        }
        return null
    }

}
