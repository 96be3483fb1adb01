// Stand-in for the help-desk SDK's network client under the short name the recovered code uses (the general one
// and the user one, built from the session's parts). There is no help-desk server here: send keeps each request
// (path, user, parameters) and answers its callback with the parameters it sent.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.Map;

import app.settings3.AppDataStore;
import app.worker.VideoFragment;
import callbacks.RequestCallback;
import core.CoreComponent;
import hc.AppInfo;

public final class p_2 {
    public final Object[] parts;
    public final ArrayList<Object[]> sent = new ArrayList<>();

    public p_2(AppInfo appInfo, AppDataStore store, w_2 platform, Object bridge, CoreComponent core, Object storeHolder) {
        parts = new Object[]{appInfo, store, platform, bridge, core, storeHolder};
    }

    public p_2(AppInfo appInfo, VideoFragment users, AppDataStore store, w_2 registry, w_2 platform, CoreComponent core) {
        parts = new Object[]{appInfo, users, store, registry, platform, core};
    }

    public synchronized void send(VideoFragment users, String userId, Map<String, Object> params, boolean retry,
                                  RequestCallback callback) {
        sent.add(new Object[]{userId, params, retry});
        callback.onSuccess(params);
    }

    // Added by helper paywall: the same short name is Media3's codec adapter configuration in
    // app.analytics.events.MediaDefaults, which reads its codec info (a), format (b), output surface (d), crypto (e)
    // and metrics source (f); nothing sets them here.
    public Object a;
    public Object b;
    public Object d;
    public Object e;
    public Object f;

    // Added by helper paywall: the same short name is Coil's ImageLoader.Builder in di.DefinitionDispatcher (kind 1):
    // built from the context, with the memory cache (d) and disk cache (c) as Lazy values and the component registry
    // (e); j() builds the loader.
    public Object c;

    public p_2(android.content.Context context) {
        parts = new Object[]{context};
    }

    public coil.ImageLoader j() {
        coil.ImageLoader.Builder builder = new coil.ImageLoader.Builder((android.content.Context) parts[0]);
        if (d != null) builder.memoryCache(() -> (coil.memory.MemoryCache) ((kotlin.Lazy<?>) d).getValue());
        if (c != null) builder.diskCache(() -> (coil.disk.DiskCache) ((kotlin.Lazy<?>) c).getValue());
        if (e != null) builder.components((coil.ComponentRegistry) e);
        return builder.build();
    }

    // Added by helper javanames: the help-desk analytics manager's send of a batch of events on this client, as
    // app.concurrent.DispatchTask kind 18 sends the quit event's batch (the flag as send's retry). With no help-desk
    // server the batch is kept with send's requests.
    public static void a(p_2 client, org.json.JSONArray events, boolean retry) {
        synchronized (client) {
            client.sent.add(new Object[]{null, events, retry});
        }
    }
}
