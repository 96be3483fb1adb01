// Stand-in: the measurement SDK's service-side engine (its store, config, remote event configs, parameter helper
// and logger), under the made-up name analytics.MeasurementEngine.
package analytics;

import android.content.Context;

public class MeasurementEngine {
    public final AnimateLauncher host = new AnimateLauncher();
    public final AiChatContent logger = new AiChatContent();
    public final ConfigReader config = new ConfigReader();
    public final RemoteConfigStore configStore = new RemoteConfigStore();
    public final ParamUtils paramUtils = new ParamUtils();
    public final EventDatabase database;
    private volatile boolean ready;

    public MeasurementEngine(Context context) {
        database = new EventDatabase(context, host, logger);
    }

    /** A part used before the engine built it is a fault of the caller. */
    public static void checkInitialized(Object part) {
        if (part == null) throw new IllegalStateException("Component not created");
    }

    public void ensureReady() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public AiChatContent getLogger() {
        return logger;
    }

    public ConfigReader getConfig() {
        return config;
    }

    public void setUserProperty(ConfigurationOptions property, ExtendedRecord record) {
        database.setUserAttribute(record.appId, property.name, property.getValue());
    }

    public void removeUserProperty(String name, ExtendedRecord record) {
        database.deleteUserAttribute(record.appId, name);
    }
}
