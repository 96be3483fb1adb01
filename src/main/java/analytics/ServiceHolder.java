package analytics;

import android.content.Context;

/**
 * Builds one AnalyticsService from the given context, passing null second, and holds it.
 */
public final class ServiceHolder {
    public final AnalyticsService service;

    public ServiceHolder(Context appContext) {
        this.service = new AnalyticsService(appContext, null);
    }
}
