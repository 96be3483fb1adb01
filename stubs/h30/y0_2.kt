// Stand-in: kotlinx.serialization's nullable serializer (.nullable) under the short name the decompiled code uses.
package h30

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

fun y0_2(serializer: KSerializer<Any>): KSerializer<Any?> = serializer.nullable
