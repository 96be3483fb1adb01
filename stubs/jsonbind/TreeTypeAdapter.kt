// Stand-in: Gson's TreeTypeAdapter context under the made-up names of jsonbind: its Gson (b: read a type from a
// reader, l: write a value of a type to a writer), the tree reader and the tree writer (result: the tree built).
package jsonbind

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.internal.bind.JsonTreeWriter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.lang.reflect.Type

typealias ElementReader = com.google.gson.internal.bind.JsonTreeReader

class ElementWriter {
    val writer = JsonTreeWriter()

    fun result(): JsonElement = writer.get()
}

class TreeTypeAdapter(gson: Gson) {
    class Calls(private val gson: Gson) {
        fun b(reader: JsonReader, token: TypeToken<*>): Any? = gson.getAdapter(token).read(reader)

        fun l(src: Any, type: Type, writer: ElementWriter) = gson.toJson(src, type, writer.writer)
    }

    @JvmField val gson = Calls(gson)
}
