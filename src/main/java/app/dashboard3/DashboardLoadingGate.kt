package app.dashboard3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The daily-shots dashboard's initializers, picked by [kind]. Kind 0 gives its view model's Koin parameters: the
 * segment (the route's "tags", "daily_shots" by default) and the subtag ("subtags", which the route doesn't declare:
 * null). The fragment's other kinds (3, 4, 5) back lazies that nothing reads and throw.
 */
class DashboardLoadingGate(private val fragment: DashboardFragment, private val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        0 -> {
            val arguments = fragment.requireArguments()
            parametersOf(arguments.getString("tags"), arguments.getString("subtags"))
        }
        else -> throw IllegalStateException("DashboardLoadingGate kind $kind is read nowhere")
    }
}
