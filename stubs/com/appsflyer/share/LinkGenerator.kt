// Stand-in for the AppsFlyer SDK's invite links (com.appsflyer.share); see com/appsflyer/AppsFlyerLib.kt. The link is
// built here from the invite link id and the parameters given, where the real SDK asks its server to shorten it.
package com.appsflyer.share

import android.content.Context
import android.net.Uri
import com.appsflyer.AppsFlyerLib

class LinkGenerator(private val channel: String) {
    interface ResponseListener {
        fun onResponse(link: String)
        fun onResponseError(s: String?)
    }

    private val parameters = linkedMapOf("af_channel" to channel)

    fun setChannel(channel: String) = apply { parameters["af_channel"] = channel }
    fun setCampaign(campaign: String) = apply { parameters["c"] = campaign }
    fun setDeeplinkPath(path: String) = apply { parameters["af_dp"] = path }
    fun addParameter(key: String, value: String) = apply { parameters[key] = value }

    fun generateLink(context: Context, listener: ResponseListener) {
        val oneLinkId = AppsFlyerLib.getInstance().appInviteOneLinkId
            ?: return listener.onResponseError("No invite link id: setAppInviteOneLink was not called")
        val uri = Uri.Builder().scheme("https").authority("app.onelink.me").appendPath(oneLinkId)
            .appendQueryParameter("pid", "af_app_invites")
        parameters.forEach { (k, v) -> uri.appendQueryParameter(k, v) }
        listener.onResponse(uri.build().toString())
    }
}

object ShareInviteHelper {
    @JvmStatic
    fun generateInviteUrl(context: Context): LinkGenerator = LinkGenerator("af_app_invites")
}
