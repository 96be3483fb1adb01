/*
 * Wraps the deeplink Uri parsed by the handle-deeplink command.
 */
package app.agent

import android.net.Uri

data class HandleDeeplinkArgs(
    val deeplink: Uri,
) {
    override fun toString() = "Args(deeplink=$deeplink)"
}
