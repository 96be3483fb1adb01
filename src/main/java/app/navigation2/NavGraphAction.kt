/*
 * Runs one of thirteen actions picked by variant. Variants 0 to 11 apply fixed call sequences to
 * an h_2 or n0_2 receiver. Every other value registers a factory for PaywallViewModel. That
 * registration builds a q40.b_2 definition from a qualifier, the class, a ViewModelFactory(3), the
 * Factory kind and a secondary class list. It wraps that definition in s40.a_2, passes it to the
 * receiver's a, then calls q40.d_2 with the registry and wrapper.
 */
package app.navigation2

import analytics.AnalyticsScreen
import app.viewer.ViewModelFactory
import app.model.h_2
import app.model.n0_2
import app.model.u0_2
import app.paywall4.PaywallViewModel
import q10.j0_2

class NavGraphAction(
    val variant: Int,
): ((Any) -> Unit) {
    override fun invoke(receiver: Any) {
        when (variant) {
            0 -> (receiver as h_2).apply {
                b(u0_2.k)
                a(AnalyticsScreen.NONE.key)
            }

            1 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            2 -> (receiver as h_2).apply { b(u0_2.k) }
            3 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
                a(null)
            }

            4 -> (receiver as h_2).apply { b(u0_2.k) }
            5 -> (receiver as h_2).apply { b(u0_2.k) }
            // Variants 6 and 11 set a.a without the a(null) call that 1 and 3 make.
            6 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
            }

            // The only branch in this file that takes an n0_2; it hands a NavOptionsLambda built
            // with variant 1 to a.
            7 -> (receiver as n0_2).apply {
                a(NavOptionsLambda(1))
            }
            8 -> (receiver as h_2).apply { b(u0_2.k) }
            9 -> (receiver as h_2).apply { b(u0_2.k) }
            10 -> (receiver as h_2).apply { b(u0_2.k) }
            11 -> (receiver as h_2).apply {
                b(u0_2.k)
                a.a = true
            }
            else -> {
                // Registers a factory definition for PaywallViewModel in the module
                val registry = receiver as u40.a_2
                // ViewModelFactory(3) is the factory stored in the definition.
                val factory = ViewModelFactory(3)
                val qualifier = y40.a_2.c
                val kind = q40.c_2.Factory
                @Suppress("UNCHECKED_CAST") val secondary = j0_2.x as List<kotlin.reflect.KClass<*>>
                val definition = PaywallViewModel::class
                val beanDefinition = q40.b_2(
                    qualifier,
                    definition,
                    null,
                    factory,
                    kind,
                    secondary,
                )
                val instanceFactory = s40.a_2(beanDefinition)
                // registry.a is given the wrapper before q40.d_2 runs, and both calls receive the
                // same instanceFactory object.
                registry.a(instanceFactory)
                q40.d_2(registry, instanceFactory)
            }
        }
    }
}
