// Stand-in: the measurement SDK's proxy of an app's event listener (what the service calls), under the short name
// the recovered code uses.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import listener.EventListener;

public final class f1_2 {
    public final EventListener listener;

    public f1_2(EventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        listener.onEvent(origin, name, params, timestamp);
    }
}
