// Stand-in: the measurement SDK's remote event configs per app key and the evaluators loaded from them, under the
// made-up name analytics.RemoteConfigStore. There is no config server: both hold what was put there.
package analytics;

import java.util.concurrent.ConcurrentHashMap;

public class RemoteConfigStore {
    public static final class Engines extends ConcurrentHashMap<String, Object> {
        public Object lookup(String appKey) {
            return get(appKey);
        }
    }

    public final ConcurrentHashMap<String, Object> configs = new ConcurrentHashMap<>();
    public final Engines engines = new Engines();
}
