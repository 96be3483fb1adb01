/*
 * Top-level helpers that build serializers from h30 types: one built from a class and an element
 * serializer, one for lists, and a nullable wrapper.
 */
package serialization

import h30.d_2
import h30.k1_2
import h30.q1_2
import h30.y0_2
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

fun createSerializerForClass(kClass: KClass<Any>, elementSerializer: KSerializer<Any>): k1_2 {
    return k1_2(kClass, elementSerializer)
}

fun createListSerializer(elementSerializer: KSerializer<Any>): d_2 {
    return d_2(elementSerializer, 0)
}

fun KSerializer<Any>.makeNullable(): KSerializer<*> {
    // A serializer whose descriptor is already nullable is returned as is, so it is never wrapped
    // twice.
    if (descriptor.isNullable) {
        return this
    }
    return y0_2(this)
}

fun String.Companion.initStringSerializer() {
    val encoder = q1_2.a
}
