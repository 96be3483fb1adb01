// Stand-in: the measurement SDK's event as its event-rule evaluator reads it (name, time, parameters), under the
// short name the recovered code uses; c() is the name.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final String name;
    public final long timestamp;
    public final Map<String, Object> params;

    public c_2(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap<>() : params;
    }

    public String c() {
        return name;
    }
}
