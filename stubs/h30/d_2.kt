// Stand-in: kotlinx.serialization's list serializer (ListSerializer) under the short name the decompiled code
// uses; the second argument is the decompiled constructor's default-argument mask.
@file:Suppress("UNCHECKED_CAST")

package h30

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

typealias d_2 = KSerializer<List<Any?>>

fun d_2(element: KSerializer<*>, mask: Int): d_2 = ListSerializer(element as KSerializer<Any?>)
