/*
 * Parses the required "deeplink" parameter with Uri.parse and returns it wrapped in
 * HandleDeeplinkArgs for handle-deeplink.
 */
package app.agent

import android.net.Uri
import app.support.TypedWrapper

data object HandleDeeplinkCommand : NamedStep {
    override val name = "handle-deeplink"
    override fun execute(args: TypedWrapper) =
        HandleDeeplinkArgs(deeplink = Uri.parse(args.requireParameter("deeplink")))
    override fun toString() = "HandleDeeplink"
}
