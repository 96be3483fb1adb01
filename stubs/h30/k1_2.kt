// Stand-in: kotlinx.serialization's array serializer (ArraySerializer of a class and its elements' serializer)
// under the short name the decompiled code uses.
@file:OptIn(ExperimentalSerializationApi::class)

package h30

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer

typealias k1_2 = KSerializer<Array<Any>>

fun k1_2(kClass: KClass<Any>, element: KSerializer<Any>): k1_2 = ArraySerializer(kClass, element)
