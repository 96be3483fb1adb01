/*
 * Forwards a received push event to the extension's analytics repository inside a block handed to
 * m2_2.c with the value 1000L.
 */
package app.push.tracking

import app.analytics.events2.PushNotificationReceived
import app.data.impl.AnalyticsRepositoryImpl
import app.valbeza.push.OneSignalNotificationServiceExtension
import s20.m2_2

internal suspend fun OneSignalNotificationServiceExtension.sendAnalyticsWithTimeout(
    analyticsBus: PushNotificationReceived
) = m2_2.c(1000L) {
    sendAnalytics(this@sendAnalyticsWithTimeout, analyticsBus)
}

private suspend fun sendAnalytics(
    origin: OneSignalNotificationServiceExtension,
    analyticsBus: PushNotificationReceived
): Boolean {
    (origin.analyticsBus as AnalyticsRepositoryImpl).track(analyticsBus)
    return true
}
