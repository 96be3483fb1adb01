/*
 * One no-argument callback class whose action on a shared MutableState is picked by caseIndex.
 * Most cases assign a fixed true, false, null or empty result, a few flip the current value, and
 * three return the held value unchanged. Setter cases return Unit.
 */
package app.ui.picker

import aiprofile.dialog.UiResultEmpty
import androidx.compose.runtime.MutableState

class MutableStateSetter(private val state: MutableState<Any?>, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Branches with the same body, such as 0 and 8, behave identically; the index only
                // selects the branch.
                state.value = true
                return Unit
            }
            1 -> {
                // This flips the held flag, so the state must already hold a Boolean; case 14 has
                // the same requirement.
                state.value = !(state.value as Boolean)
                return Unit
            }
            2 -> {
                state.value = false
                return Unit
            }
            3 -> {
                state.value = false
                return Unit
            }
            4 -> {
                state.value = null
                return Unit
            }
            5 -> {
                state.value = null
                return Unit
            }
            6 -> {
                state.value = UiResultEmpty
                return Unit
            }
            7 -> {
                state.value = false
                return Unit
            }
            8 -> {
                state.value = true
                return Unit
            }
            9 -> {
                // This case reads without writing. A null value is reported to s1.b_2.d with the
                // message, and the value is then returned as it is. Cases 10 and 18 work the same
                // way.
                val value = state.value as z3.a0_2?
                if (value == null) {
                    s1.b_2.d("Required value was null.")
                }
                return value
            }
            10 -> {
                val value = state.value as z3.a0_2?
                if (value == null) {
                    s1.b_2.d("Required value was null.")
                }
                return value
            }
            11 -> {
                state.value = true
                return Unit
            }
            12 -> {
                state.value = false
                return Unit
            }
            13 -> {
                state.value = false
                return Unit
            }
            14 -> {
                state.value = !(state.value as Boolean)
                return Unit
            }
            15 -> {
                state.value = true
                return Unit
            }
            16 -> {
                state.value = false
                return Unit
            }
            17 -> {
                state.value = true
                return Unit
            }
            18 -> {
                val value = state.value as z3.a0_2?
                if (value == null) {
                    s1.b_2.d("Required value was null.")
                }
                return value
            }
            19 -> {
                state.value = true
                return Unit
            }
            20 -> {
                state.value = false
                return Unit
            }
            21 -> {
                state.value = true
                return Unit
            }
            22 -> {
                state.value = false
                return Unit
            }
            23 -> {
                state.value = true
                return Unit
            }
            24 -> {
                state.value = false
                return Unit
            }
            25 -> {
                state.value = true
                return Unit
            }
            26 -> {
                state.value = true
                return Unit
            }
            27 -> {
                state.value = false
                return Unit
            }
            28 -> {
                // This alternates between two values: c0.r_2.b becomes c0.r_2.c, while c0.r_2.c,
                // null or any other value becomes c0.r_2.b.
                state.value = if ((state.value as c0.r_2?) == c0.r_2.b) c0.r_2.c else c0.r_2.b
                return Unit
            }
            else -> {
                // Any index above 28, or a negative one, clears the state to null.
                state.value = null
                return Unit
            }
        }
    }
}
