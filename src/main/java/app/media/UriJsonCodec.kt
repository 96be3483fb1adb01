package app.media

import android.net.Uri
import com.google.gson.Gson

/**
 * Serializes objects to JSON with Gson and percent-encodes the result with Uri.encode so it can be
 * placed in a URI. It also parses JSON back into a given class.
 */
class UriJsonCodec(val gson: Gson) {

    fun <T> fromJson(clazz: Class<T>, data: String): T {
        return gson.fromJson(data, clazz)
    }

    fun toUrlEncodedJson(obj: Any?): String {
        val encode: String = Uri.encode(gson.toJson(obj))
        return encode
    }
}
