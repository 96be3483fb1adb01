// Stand-in: kotlinx.serialization's String serializer (String.serializer()) under the short name the decompiled
// code uses; a = the serializer.
package h30

import kotlinx.serialization.builtins.serializer

object q1_2 {
    @JvmField
    val a = String.serializer()
}
