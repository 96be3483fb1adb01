/*
 * Reads required values out of a Bundle, throwing IllegalArgumentException through throwNoSuchKey
 * when a key is missing or holds another type.
 */
package app.core

import android.os.Bundle
import java.util.ArrayList

fun validateSource(source: Bundle) {
}

fun contains(key: String, bundle: Bundle): Boolean = bundle.containsKey(key)

fun getIntOrThrow(key: String, bundle: Bundle): Int {
    // Example: an absent key reads MIN_VALUE, then MAX_VALUE, and throws; a stored MIN_VALUE reads
    // MIN_VALUE twice and is returned.
    val value = bundle.getInt(key, Int.MIN_VALUE)
    // A stored MIN_VALUE is told apart from a missing key by reading again with another default
    if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        throwNoSuchKey(key)
    }
    return value
}

fun getBundleOrThrow(key: String, bundle: Bundle): Bundle {
    // throwNoSuchKey returns Nothing, so the elvis expression still types as Bundle.
    return bundle.getBundle(key) ?: throwNoSuchKey(key)
}

fun getBundleOrNull(key: String, bundle: Bundle): Bundle? = bundle.getBundle(key)

val Bundle.classesToRestore: ArrayList<String>? get() = getStringArrayList("classes_to_restore")

val Bundle.isEmpty: Boolean get() = isEmpty()

private fun throwNoSuchKey(key: String): Nothing =
    throw IllegalArgumentException("No value of the expected type is stored under the key '$key'")
