// Stand-in for the AppsFlyer attribution SDK (com.appsflyer), an ad-attribution service that is not rebuilt: it keeps
// this install's id, the customer id, the invite link id and the push token, and reports to no server. With no
// attribution server, start() finds every install organic and tells the conversion listener so on the main thread.
package com.appsflyer

import android.content.Context
import android.os.Handler
import java.util.UUID

class AppsFlyerLib private constructor() {
    @Volatile var customerUserId: String? = null
        private set
    @Volatile var appInviteOneLinkId: String? = null
        private set
    @Volatile var uninstallToken: String? = null
        private set

    /** This install's id, made once and kept in the app's preferences. */
    fun getAppsFlyerUID(context: Context): String? {
        val prefs = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE)
        return prefs.getString("uid", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("uid", it).apply() }
    }

    @Volatile private var conversionListener: AppsFlyerConversionListener? = null

    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        conversionListener = listener
        return this
    }

    fun start(context: Context) {
        val prefs = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE)
        val firstLaunch = !prefs.getBoolean("launched", false)
        prefs.edit().putBoolean("launched", true).apply()
        val listener = conversionListener ?: return
        Handler(context.mainLooper).post {
            listener.onConversionDataSuccess(mutableMapOf("af_status" to "Organic", "is_first_launch" to firstLaunch))
        }
    }

    fun setAppInviteOneLink(oneLinkId: String) {
        appInviteOneLinkId = oneLinkId
    }

    fun setCustomerIdAndLogSession(customerUserId: String, context: Context) {
        this.customerUserId = customerUserId
    }

    fun updateServerUninstallToken(context: Context, token: String) {
        uninstallToken = token
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(conversionData: MutableMap<String, Any>)
    fun onConversionDataFail(s: String?)
    fun onAppOpenAttribution(map: MutableMap<String, String>?)
    fun onAttributionFailure(s: String?)
}
