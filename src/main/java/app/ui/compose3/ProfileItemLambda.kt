package app.ui.compose3

import app.analytics.events.AIProfile

/**
 * An AI profile row's tap on the profile list (ScreenComposableLambda kind 0): [kind] 0 is the row's own action, 1 its
 * second action; each hands the row's [profile] to the list's callback [action].
 */
class ProfileItemLambda(private val action: Function1<Any?, Any?>, private val profile: AIProfile, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action(profile)
    }
}
