// Stand-in: the measurement SDK's task that registers an event listener's proxy on the client's thread (with the
// service once bound; until then it waits with the client), under the short name the recovered code uses.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class r1_2 implements Runnable {
    private final h1_2 client;
    private final f1_2 proxy;

    public r1_2(h1_2 client, f1_2 proxy) {
        this.client = client;
        this.proxy = proxy;
    }

    @Override
    public void run() {
        h1_2.Service service = client.h;
        if (service == null) {
            synchronized (client.pending) {
                client.pending.add(proxy);
            }
            return;
        }
        try {
            service.registerOnMeasurementEventListener(proxy);
        } catch (RemoteException e) {
            Log.w(client.a, "Failed to register event listener", e);
        }
    }
}
