/*
 * Takes AppsFlyer conversion data and passes it to two places: the analytics repository's
 * deep-link holders and Selnodex attribution. On success it stores the af_dp value, builds an
 * AppLink from deep_link_value and its sub-parameters, links the AppsFlyer id to Selnodex and
 * forwards the raw conversion map. The failure and app-open callbacks do nothing.
 */
package app.account

import app.analytics.events.AppLink
import app.data.impl.AnalyticsRepositoryImpl
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexAttributionSource
import com.selnodex.models.SelnodexIntegrationIdentifier
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

class AppsFlyerListener(val repository: AnalyticsRepositoryImpl) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
        // This is overwritten on every success and set to null when af_dp is absent.
        repository.deepLinkValue.value = conversionData["af_dp"]?.toString()
        if (conversionData["deep_link_value"] != null) {
            val appLink = AppLink(
                deeplinkValue = conversionData["deep_link_value"]?.toString(),
                param1 = conversionData["deep_link_sub1"]?.toString(),
                param2 = conversionData["deep_link_sub2"]?.toString(),
                param3 = conversionData["deep_link_sub3"]?.toString(),
                param4 = conversionData["deep_link_sub4"]?.toString(),
                param5 = conversionData["deep_link_sub5"]?.toString(),
            )
            // compareAndSet(null, ...) keeps the first AppLink, so a later conversion never
            // replaces one already stored.
            repository.appLink.compareAndSet(null, appLink)
        }

        // Link the AppsFlyer id to Selnodex
        val afId = AppsFlyerLib.getInstance().getAppsFlyerUID(repository.context)
        if (afId != null) {
            Selnodex.setIntegrationIdentifier(SelnodexIntegrationIdentifier.appsflyerId(afId)) { }
        } else {
            repository.logError(message = null, t = IllegalArgumentException("Appsflyer id is null"))
        }
        // This runs whether or not the AppsFlyer id was found.
        Selnodex.updateAttribution(conversionData, SelnodexAttributionSource.APPSFLYER) { }
    }

    override fun onConversionDataFail(s: String?) {
    }

    override fun onAppOpenAttribution(map: MutableMap<String, String>?) {
    }

    override fun onAttributionFailure(s: String?) {
    }

}
