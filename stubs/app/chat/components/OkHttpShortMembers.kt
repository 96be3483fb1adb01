// Stands in for the short member names of OkHttp's MediaType, ConnectionSpec and CipherSuite that HttpCharset.kt
// calls (l30.z_2, l30.m, l30.j_2 are the real types), and for MultipartBody's quoting and Headers.Builder.build that
// MultipartParts.kt calls, in the package of their callers.
package app.chat.components

import java.nio.charset.Charset
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import l30.t_2
import l30.u_2
import okhttp3.MediaType

/** MediaType's charset, or [defaultValue] when it names none or one this JVM lacks. */
internal fun MediaType.a(defaultValue: Charset?): Charset? = charset(defaultValue)

/** The spec's cipher suites by their Java names; null when it allows the socket's own. */
internal val ConnectionSpec.c: Array<String>?
    get() = cipherSuites?.map { it.javaName }?.toTypedArray()

/** Orders cipher suite names as one name whether written with a TLS_ or an SSL_ prefix. OkHttp's own is internal. */
internal val CipherSuite.Companion.c: Comparator<String>
    get() = Comparator { x, y ->
        var i = 4
        while (i < minOf(x.length, y.length)) {
            val d = x[i].compareTo(y[i])
            if (d != 0) return@Comparator d
            i++
        }
        x.length.compareTo(y.length)
    }

/** Appends [value] in double quotes, with line breaks and quotes percent-encoded as form-data names are written. */
internal fun appendQuotedString(value: String, out: StringBuilder) {
    out.append('"')
    for (ch in value) {
        when (ch) {
            '\n' -> out.append("%0A")
            '\r' -> out.append("%0D")
            '"' -> out.append("%22")
            else -> out.append(ch)
        }
    }
    out.append('"')
}

/** Headers.Builder.build: the headers added so far. */
internal fun buildHeaders(builder: t_2): u_2 = u_2(builder.builder.build())
