// Stand-in: Gson's GsonBuilder under the short name that the decompiled definitions build it by: f holds the type
// adapter factories added to it, a() builds the Gson with them.
package com.google.gson

class o_2 {
    @JvmField
    val f: MutableList<TypeAdapterFactory> = ArrayList()

    fun a(): Gson = GsonBuilder().apply { f.forEach { registerTypeAdapterFactory(it) } }.create()
}
