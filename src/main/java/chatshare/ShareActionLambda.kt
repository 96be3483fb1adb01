package chatshare

import app.analytics.events.PaywallTrigger
import app.chat.share.AiChatShareFragment

/**
 * The chat share viewer's two paywall openers (ScreenContentLambda2 kind 14): the bodies of the first commit's
 * ChatFragmentLambda kinds 1 and 7 (the same fragment's lambdas, listed with another version's arguments), written out
 * where the viewer builds them. Kind 1 opens the paywall to show the message's further results, any other kind for a
 * result's action.
 */
internal class ShareActionLambda(private val fragment: AiChatShareFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val trigger = if (kind == 1) PaywallTrigger.SHOW_ADDITIONAL_RESULTS else PaywallTrigger.RESULT_ACTION
        fragment.getNavigator().openPaywall(trigger, false)
    }
}
