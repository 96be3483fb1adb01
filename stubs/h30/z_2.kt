// Stand-in: kotlinx.serialization's list serializer of a type argument's serializer (ListSerializer) under the
// short name the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package h30

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

fun z_2(element: KSerializer<*>): KSerializer<List<Any?>> = ListSerializer(element as KSerializer<Any?>)
