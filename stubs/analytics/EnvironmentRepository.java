// Stand-in: the measurement SDK's client of its service (the bound service, its logger, its settings with the
// consent and the app instance id, and the app's identity), under the made-up name analytics.EnvironmentRepository.
package analytics;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReference;

public class EnvironmentRepository {
    /** The consent given per type; every type is granted until it is denied. */
    public static final class Consent {
        private final EnumSet<DragPredicate> denied = EnumSet.noneOf(DragPredicate.class);

        public boolean isGranted(DragPredicate type) {
            return !denied.contains(type);
        }

        public void setGranted(DragPredicate type, boolean granted) {
            if (granted) denied.remove(type); else denied.add(type);
        }
    }

    public static final class Settings {
        private final Consent consent = new Consent();
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();

        public Consent getConsent() {
            return consent;
        }
    }

    public static final class Identity {
        private volatile String appInstanceId;

        public String getAppInstanceId() {
            return appInstanceId;
        }

        public void setAppInstanceId(String id) {
            appInstanceId = id;
        }
    }

    /** Null until the service is bound. */
    public LogSendAiChatMessageInteractor service;
    private final AiChatContent logger = new AiChatContent();
    private final Settings settings = new Settings();
    private final Identity identity = new Identity();
    /** When the service was last called (ms), for the client's idle disconnect. */
    public volatile long lastServiceCall;

    public AiChatContent getLogger() {
        return logger;
    }

    public Settings getSettings() {
        return settings;
    }

    public Identity getIdentity() {
        return identity;
    }

    public void onServiceCall() {
        lastServiceCall = System.currentTimeMillis();
    }
}
