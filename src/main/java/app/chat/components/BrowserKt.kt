/*
 * Opens a link from any Context: in a Custom Tabs browser when getPackageName finds one, else
 * through a view intent pinned to the first handler outside this app.
 */
@file:JvmName("BrowserKt")

package app.chat.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

fun Context.openUrl(url: String) {
    // Prefer a browser that supports Custom Tabs
    val browserPackage = CustomTabsClient.getPackageName(this, emptyList())
    if (browserPackage != null) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        val tabIntent = customTabsIntent.intent
        tabIntent.setPackage(browserPackage)
        tabIntent.setData(Uri.parse(url))
        // The builder's animation bundle goes with the intent so the tab opens with its configured
        // start transition.
        startActivity(tabIntent, customTabsIntent.startAnimationBundle)
        return
    }
    // Otherwise open the link with the first handler that is not this app
    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
    val list = packageManager.queryIntentActivities(intent, 0)
    val info = list.firstOrNull { it.activityInfo.packageName != packageName }
    var targetPackage: String? = null
    if (info != null) {
        val activityInfo = info.activityInfo
        if (activityInfo != null) {
            targetPackage = activityInfo.packageName
        }
    }
    // When no handler from another package resolved, targetPackage is still null, so
    // setPackage(null) leaves the choice of activity to the system.
    intent.setPackage(targetPackage)
    startActivity(intent)
}
