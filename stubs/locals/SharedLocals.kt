// Stand-in: a composition local that a merged modifier-node case reads (through com.google.protobuf.e6_2.f), under the
// made-up name it uses; no value unless one is provided.
package locals

import androidx.compose.runtime.compositionLocalOf

object SharedLocals {
    val local = compositionLocalOf<Any?> { null }
}
