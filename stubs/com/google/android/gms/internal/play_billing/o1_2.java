// Stand-in for the help-desk SDK's tasks under the short name the recovered code uses. Kind 8 logs the user in to
// the session (a = the sdk.SdkSession, b = the login data): the data becomes the session's user, and the user id
// is kept in the session's install store. The one-argument form wraps a task and sets its flag (X) once it ran.
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings3.AppDataStore;
import app.settings3.AppSetIdException;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.SdkSession;

public final class o1_2 implements Runnable {
    public final int kind;
    public final Object a, b;
    public final Object X = new AtomicBoolean(false);

    public o1_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public o1_2(Runnable task) {
        this(-1, task, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case -1:
                ((Runnable) a).run();
                ((AtomicBoolean) X).set(true);
                return;
            case 2: {
                // A serial executor's task (app.executor.SerialExecutor mode 0; a = the executor, b = the task): the
                // task runs, then the executor starts its next one under its lock.
                app.executor.SerialExecutor executor = (app.executor.SerialExecutor) a;
                try {
                    ((Runnable) b).run();
                } finally {
                    synchronized (executor.getLock()) {
                        executor.scheduleNext();
                    }
                }
                return;
            }
            case 8: {
                SdkSession session = (SdkSession) a;
                SdkSession.UserSession user = session.userSession;
                if (!user.loginInProgress.compareAndSet(false, true)) return;
                try {
                    HashMap<String, String> data = new HashMap<>((HashMap<String, String>) b);
                    user.loginData = data;
                    session.appContext.getSharedPreferences("__hs_lite_sdk_store", 0).edit()
                            .putString("active_user_id", data.get("userId")).commit();
                } finally {
                    user.loginInProgress.set(false);
                }
                return;
            }
            case 15: {
                // The app set id from the app's own store (a = its AppDataStore of kind 0, b = the task to complete):
                // the stored id, or a new random one kept from now on; each use records its time.
                Context context = (Context) ((AppDataStore) a).target;
                TaskCompletionSource<AppSetIdInfo> result = (TaskCompletionSource<AppSetIdInfo>) b;
                SharedPreferences store = AppDataStore.appSetIdPreferences(context);
                String id = store.getString("app_set_id", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    store.edit().putString("app_set_id", id).commit();
                }
                try {
                    AppDataStore.storeLastUsedTime(context);
                } catch (AppSetIdException e) {
                    result.setException(e);
                    return;
                }
                result.setResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
                return;
            }
            default:
                throw new UnsupportedOperationException("o1_2 kind " + kind);
        }
    }
}
