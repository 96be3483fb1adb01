/*
 * Writes a value into one MutableState, and the kind chooses how the argument is cast or converted
 * before the assignment. Because it implements (Any?) -> Any?, an instance can be passed wherever
 * such a callback is expected, and every branch returns Unit. Every kind except 1 forces target
 * with !!, so a null target throws. Kind 1 instead skips the write.
 */
package app.layout

import androidx.compose.runtime.MutableState
import app.analytics.events.TimePattern
import app.core.DpConverter
import app.feedback.EmojiType
import app.feedback.HapticType
import app.feedback.ToneType
import app.picker.PickerValue

class StateSetter(
    val target: MutableState<Any?>?,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val substitution = value as n2.j_2
                // Stores b when c is set, otherwise a.
                target!!.value = if (substitution.c) substitution.b else substitution.a
            }
            1 -> {
                val list = value as List<*>?
                if (target != null) {
                    target.value = list
                }
            }
            // Kinds not listed anywhere reach the else branch, which casts to String just like
            // these.
            2, 8, 3, 5, 16, 18 -> target!!.value = value as String
            4 -> target!!.value = value as PickerValue
            6, 7 -> target!!.value = value as TimePattern
            9, 10, 11, 22 -> target!!.value = value as z3.a0_2?
            13 -> target!!.value = value as EmojiType
            17 -> {
                val coordinates = value as z3.a0_2
                // Keeps the low 32 bits of z(). For a packed 0x0000006400000032 that is 50, which
                // goes through DpConverter.toDp.
                target!!.value = z4.f_2(DpConverter.toDp((coordinates.z() and 0xffffffffL).toInt()))
            }
            // Takes the high 32 bits instead, so the same packed 0x0000006400000032 gives 100.
            12 -> target!!.value = z4.f_2(DpConverter.toDp(((value as z4.l).a shr 32).toInt()))
            19 -> target!!.value = z4.l((value as z3.a0_2).z())
            20 -> {
                val coordinates = value as z3.a0_2
                // Only store sizes with a positive width and height
                if ((coordinates.z() shr 32).toInt() > 0 && (coordinates.z() and 0xffffffffL).toInt() > 0) {
                    // A packed value with either half zero or negative, such as
                    // 0x0000006400000000, leaves the stored value unchanged.
                    target!!.value = z4.l(coordinates.z())
                }
            }
            21 -> target!!.value = value as Boolean
            14 -> target!!.value = value as HapticType
            15 -> target!!.value = value as ToneType
            // Ignores its argument and stores true.
            23 -> target!!.value = true
            24 -> target!!.value = value as h3.c_2
            25, 26 -> target!!.value = value as List<*>
            else -> target!!.value = value as String
        }
        return Unit
    }
}
