/*
 * Picks one fixed set of calls by the variant number and runs it on the object passed to invoke.
 * Most variants cast the receiver to h_2 and call b with a u0_2 constant. Some then set a.a to
 * true and call a with null, a boolean or an AnalyticsScreen key. Variants 12 and 27 instead cast
 * to n0_2 and set its b to true. The variant is fixed at construction, so each instance always
 * performs the same action.
 */
package app.navigation2

import analytics.AnalyticsScreen
import app.model.h_2
import app.model.n0_2
import app.model.u0_2

class NavArgumentsAction(
    val variant: Int,
) : (Any) -> Unit {
    /**
     * Each branch casts the receiver, so a receiver of another type throws ClassCastException. For
     * example, an h_2 passed to an instance built with variant 12 fails.
     */
    override fun invoke(receiver: Any) {
        when (variant) {
            // b runs before a.a is set and before a(null) is called. Variants 11, 18 and 24 repeat
            // this exact sequence.
            0 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            1 -> (receiver as h_2).apply { b(u0_2.k) }
            2 -> (receiver as h_2).apply { b(u0_2.i) }
            3 -> (receiver as h_2).apply { b(u0_2.k) }
            4 -> (receiver as h_2).apply { b(u0_2.k) }
            5 -> (receiver as h_2).apply { b(u0_2.k) }
            6 -> (receiver as h_2).apply { b(u0_2.k) }
            7 -> (receiver as h_2).apply { b(u0_2.k) }
            8 -> (receiver as h_2).apply { b(u0_2.k) }
            9 -> (receiver as h_2).apply { b(u0_2.k) }
            10 -> (receiver as h_2).apply { b(u0_2.k) }
            11 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            // Together with 27, this is one of only two branches that expect an n0_2 rather than
            // an h_2.
            12 -> (receiver as n0_2).apply { b = true }
            13 -> (receiver as h_2).apply { b(u0_2.k) }
            14 -> (receiver as h_2).apply { b(u0_2.e) }
            // The else branch does the same, so any number outside 0 to 28 also calls b with
            // u0_2.b.
            15 -> (receiver as h_2).apply { b(u0_2.b) }
            // Sets a.a like variant 0 but leaves out the a(null) call.
            16 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
            }

            17 -> (receiver as h_2).apply {
                b(u0_2.i)
                a(false)
            }

            18 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            // Variants 19 and 22 differ only in which AnalyticsScreen key is passed to a.
            19 -> (receiver as h_2).apply {
                b(u0_2.k)
                a(AnalyticsScreen.NONE.key)
            }

            20 -> (receiver as h_2).apply { b(u0_2.k) }
            21 -> (receiver as h_2).apply {
                b(u0_2.i)
                a(true)
            }

            22 -> (receiver as h_2).apply {
                b(u0_2.k)
                a(AnalyticsScreen.BOTTOM_MENU.key)
            }

            23 -> (receiver as h_2).apply { b(u0_2.k) }
            24 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            25 -> (receiver as h_2).apply { b(u0_2.k) }
            26 -> (receiver as h_2).apply { b(u0_2.i) }
            27 -> (receiver as n0_2).apply { b = true }
            28 -> (receiver as h_2).apply { b(u0_2.k) }
            else -> (receiver as h_2).apply { b(u0_2.b) }
        }
    }
}
