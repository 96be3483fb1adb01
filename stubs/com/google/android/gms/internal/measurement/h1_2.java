// Stand-in: the measurement SDK's client (its log tag a, its registered listeners e with their proxies, the
// measurement service h once bound), under the short name the recovered code uses; e(task) runs a task on the
// client's own thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class h1_2 {
    /** The measurement service's calls that the client makes. */
    public interface Service {
        void registerOnMeasurementEventListener(f1_2 proxy) throws RemoteException;
    }

    public final String a = "FA";
    public final ArrayList<Pair<Object, f1_2>> e = new ArrayList<>();
    /** Null until the service is bound. */
    public volatile Service h;
    /** The proxies waiting for the service. */
    public final ArrayList<f1_2> pending = new ArrayList<>();
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    public void e(Runnable task) {
        thread.execute(task);
    }
}
