/*
 * Filters or reshapes each value before passing it to delegate, with caseIndex choosing the rule.
 * Index 0 drops empty lists, 1 forwards activatedAuthFlows, 2 drops dialog destinations, 3 keeps
 * only bottom-navigation routes, and 4 and above forward something read from an l value.
 */
package app.onboarding

import app.navigation2.AppNavigator
import app.domain.entities.ApplicationProperties
import kotlin.text.w_2
import kotlinx.coroutines.flow.FlowCollector
import app.model.e_2
import app.model.l

class ConditionalFlowCollector(
    private val delegate: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Every case casts value unchecked, so a value of an unexpected type throws ClassCastException
     * instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val list = value as List<*>
                if (!list.isEmpty()) {
                    this.delegate.emit(value)
                }
            }
            1 -> this.delegate.emit((value as ApplicationProperties).activatedAuthFlows)
            2 -> {
                val dest = value as String
                // Skip destinations that match any dialog route
                if (AppNavigator.dialogRoutes.none { w_2.s(dest, it, false) }) {
                    this.delegate.emit(value)
                }
            }
            3 -> {
                // A route passes only on exact membership in bottomNavRoutes.
                if ((value as String) in AppNavigator.bottomNavRoutes) {
                    this.delegate.emit(value)
                }
            }
            4 -> this.delegate.emit((value as l).y.q0)
            else -> this.delegate.emit((value as l).y is e_2)
        }
    }
}
