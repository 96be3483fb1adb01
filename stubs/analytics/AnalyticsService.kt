// Stand-in: Facebook's app-events logger under the made-up name that ServiceHolder builds; it logs nothing and
// sends nothing.
package analytics

import android.content.Context

class AnalyticsService(val context: Context, val applicationId: String?)
