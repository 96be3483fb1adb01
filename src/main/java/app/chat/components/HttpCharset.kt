package app.chat.components

import java.nio.charset.Charset
import kotlin.text.Charsets
import l30.j_2
import l30.m
import l30.y_2
import l30.z_2
import m30.d_2

fun z_2?.charsetOrUtf8(): Charset {
  // UTF-8 is the fallback when there is no content type or a(null) gives null.
  return this?.a(null) ?: Charsets.UTF_8
}

/**
 * Returns the content charset, or UTF-8, together with the content type, which gets
 * `; charset=utf-8` appended when it names no charset.
 */
fun z_2?.charsetWithMediaType(): Pair<Charset, z_2?> {
  val charset = this?.a(null)
  return when {
    this == null -> Pair(Charsets.UTF_8, this) // No content type.
    charset == null -> {
      // No charset.
      Pair(Charsets.UTF_8, y_2.b("$this; charset=utf-8"))
    }
    else -> {
      // Charset specified.
      Pair(charset, this)
    }
  }
}

fun m.enabledCipherSuites(
  socketEnabledCipherSuites: Array<String>
): Array<String> {
  val cipherSuites = c
  return if (cipherSuites != null) {
    d_2.q(cipherSuites, socketEnabledCipherSuites, j_2.c)
  } else {
    // A null c leaves the socket's enabled suites unchanged.
    socketEnabledCipherSuites
  }
}
