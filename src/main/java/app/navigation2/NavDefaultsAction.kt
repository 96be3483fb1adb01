/*
 * Runs one fixed sequence of calls, chosen by the variant given at construction, on the receiver
 * passed to invoke. Variant 5 casts to n0_2 and sets b to true. Every other branch casts to h_2
 * and calls b with u0_2.k or u0_2.i. Some then set a.a to true and call a(null), or call a with
 * true, false or a string key. A receiver of the wrong type ends in ClassCastException.
 */
package app.navigation2

import analytics.AnalyticsScreen
import app.model.h_2
import app.model.n0_2
import app.model.u0_2

/**
 * variant is the instance's only state, so one instance can serve repeated invoke calls with the
 * same result.
 */
class NavDefaultsAction(
    val variant: Int,
) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        when (variant) {
            // Variants 0 to 3, 7, 8, 11, 12, 19, 22 and 23 call only b(u0_2.k), so they need no
            // apply block.
            0 -> (receiver as h_2).b(u0_2.k)
            1 -> (receiver as h_2).b(u0_2.k)
            2 -> (receiver as h_2).b(u0_2.k)
            3 -> (receiver as h_2).b(u0_2.k)
            // Variant 4 passes u0_2.i but, unlike 10 and 14 to 16, makes no a call afterwards.
            4 -> (receiver as h_2).b(u0_2.i)
            5 -> (receiver as n0_2).apply { b = true }
            6 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            7 -> (receiver as h_2).b(u0_2.k)
            8 -> (receiver as h_2).b(u0_2.k)
            9 -> (receiver as h_2).apply {
                b(u0_2.k)
                // Passes a string literal to a, where variants 20 and 25 pass AnalyticsScreen
                // keys.
                a("daily_shots")
            }

            10 -> (receiver as h_2).apply {
                b(u0_2.i)
                a(true)
            }

            11 -> (receiver as h_2).b(u0_2.k)
            12 -> (receiver as h_2).b(u0_2.k)
            13 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            // Variants 14, 16, 18 and 24 share this u0_2.i then a(false) sequence; 10 and 15 call
            // a(true) instead.
            14 -> (receiver as h_2).apply {
                b(u0_2.i)
                a(false)
            }

            15 -> (receiver as h_2).apply {
                b(u0_2.i)
                a(true)
            }

            16 -> (receiver as h_2).apply {
                b(u0_2.i)
                a(false)
            }

            17 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            18 -> (receiver as h_2).apply {
                b(u0_2.i)
                a(false)
            }

            19 -> (receiver as h_2).b(u0_2.k)
            20 -> (receiver as h_2).apply {
                b(u0_2.k)
                a(AnalyticsScreen.NONE.key)
            }

            21 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            22 -> (receiver as h_2).b(u0_2.k)
            23 -> (receiver as h_2).b(u0_2.k)
            24 -> (receiver as h_2).apply {
                b(u0_2.i)
                a(false)
            }

            25 -> (receiver as h_2).apply {
                b(u0_2.k)
                a(AnalyticsScreen.DEEPLINK.key)
            }

            26 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            27 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            28 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            else -> (receiver as h_2).apply {
                // Any variant outside 0 to 28 lands here. It runs the same b, a.a, a(null)
                // sequence as 6, 13, 17, 21 and 26 to 28.
                b(u0_2.k)
                a.a = true
                a(null)
            }
        }
    }
}
