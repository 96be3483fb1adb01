// Stand-in for the Facebook SDK's app link data (com.facebook.applinks), served but not usable here: the deferred
// link is asked of Facebook's server, which can't be had. A fetch answers that no deferred link is known (null),
// as the server does for an install that no ad click led to.
package com.facebook.applinks

import android.content.Context
import android.net.Uri

class AppLinkData(val targetUri: Uri?) {
    fun interface CompletionHandler {
        fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?)
    }

    companion object {
        @JvmStatic
        fun fetchDeferredAppLinkData(context: Context, completionHandler: CompletionHandler) =
            completionHandler.onDeferredAppLinkDataFetched(null)
    }
}
