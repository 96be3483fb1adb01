// Stand-in: small runnables that the shrinker merged under the short name androidx.lifecycle.e0_2; kind tells which.
// Kind 7: the app set id store's daily check (a = its AppDataStore, whose target is the context): an id unused for
// more than 13 months (395 days) is dropped, so that the next request makes a new one.
package androidx.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings3.AppDataStore;

public final class e0_2 implements Runnable {
    static final long UNUSED_LIMIT_MS = 395L * 24 * 60 * 60 * 1000;

    public final Object a;
    public final int kind;

    public e0_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 7) throw new UnsupportedOperationException("e0_2 kind " + kind);
        Context context = (Context) ((AppDataStore) a).target;
        SharedPreferences store = AppDataStore.appSetIdPreferences(context);
        long lastUsed = store.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > UNUSED_LIMIT_MS) {
            store.edit().remove("app_set_id").remove("app_set_id_last_used_time").commit();
        }
    }
}
