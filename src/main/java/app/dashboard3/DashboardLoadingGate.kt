package app.dashboard3

import org.koin.core.parameter.parametersOf

/**
 * The daily-shots dashboard's initializers and its bottom bar's tap, picked by [kind]. Kind 0 gives its view model's
 * Koin parameters: the segment (the route's "tags", "daily_shots" by default) and the subtag ("subtags", which the
 * route doesn't declare: null). Kind 3 (the fragment's textState) is whether the screen is shown as a bottom-menu tab
 * (the route's "is_menu_item", true by default): then the content draws the main screen's bottom bar under it, as the
 * AI chat does with its "showed_as_menu_item". Kind 1 is that bar's tap: the main screen opens (as the AI chat's bar).
 * The fragment's other kinds (4, 5) back lazies that nothing reads and throw.
 */
class DashboardLoadingGate(private val fragment: DashboardFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val arguments = fragment.requireArguments()
            parametersOf(arguments.getString("tags"), arguments.getString("subtags"))
        }
        1 -> fragment.getNavigator().openMain()
        // Guess: the key is read as the AI chat reads its own (false without a bundle or the key).
        3 -> fragment.arguments?.getBoolean("is_menu_item") ?: false
        else -> throw IllegalStateException("DashboardLoadingGate kind $kind is read nowhere")
    }
}
