// Stand-in: the crash reporter's receiver of analytics events (Crashlytics' AnalyticsEventReceiver), under the
// made-up name events.EventReceiver.
package events

import android.os.Bundle

interface EventReceiver {
    fun onAnalyticsEvent(name: String, params: Bundle)
}
