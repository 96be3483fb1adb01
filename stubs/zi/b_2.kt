// Stand-in: the Facebook SDK's AppLinkData under its short name zi.b_2, whose target uri is y.
package zi

import android.net.Uri

class b_2(@JvmField val y: Uri?)
{
    companion object {
        /** Fetches the deferred app link of the app: there is no Facebook server here, so there is none (null). */
        @JvmStatic
        fun a(context: android.content.Context, applicationId: String, handler: td.h_2) {
            handler.a(null)
        }
    }
}
