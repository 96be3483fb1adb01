package navigator

import la.y0_2

/**
 * The navigator's pop-up-to options (MultiActionLambda kind 25): [kind] 0 keeps the popped screens' state (saveState),
 * as a bottom-navigation tab switch does.
 */
class NavigatorLambda(val kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        when (kind) {
            0 -> (builder as y0_2).saveState = true
            else -> throw IllegalStateException("NavigatorLambda kind $kind")
        }
    }
}
