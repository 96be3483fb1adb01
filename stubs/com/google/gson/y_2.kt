// Stand-in: Gson's JsonSerializationContext and JsonDeserializationContext under the short names y_2 and q_2
// (their implementer writes the calls as toJsonTree and fromJson); s_2 is JsonElement, u_2.x JsonNull's instance.
package com.google.gson

interface y_2

interface q_2

typealias s_2 = JsonElement

object u_2 {
    @JvmField val x: JsonElement = JsonNull.INSTANCE
}
