/*
 * Builds a PushOpenResult whose Uri is null whenever the optional "deeplink" parameter is absent.
 */
package app.agent

import android.net.Uri
import app.support.TypedWrapper

data object PushOpenCommand : NamedStep {
    override val name = "push-open"
    override fun execute(args: TypedWrapper) =
        PushOpenResult(args.queryParameter("deeplink")?.let(Uri::parse))
    override fun toString() = "PushOpen"
}
