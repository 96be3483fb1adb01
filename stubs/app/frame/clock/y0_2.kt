// Stand-in: a merged library lambda class under the short name app.frame.clock.y0_2 (its target, its kind), as merged
// cases make it to hand on: kind 8 over a state (app.composables.StateLambda), 10 over a sheet state (app.sheet.ca_2),
// 11 over a lazy-layout state (x1.g0_2), 13 (app.di.modules.CallbackDispatcher). No caller shows what its kinds compute,
// so invoking one throws IllegalStateException.
package app.frame.clock

class y0_2(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("y0_2 kind $kind")
}
