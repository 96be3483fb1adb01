// Stand-in for the help-desk SDK's user manager under the name the recovered code uses: the logged-in user (read
// from the session's store), the events that make a sync due, the sync requests it sends and the notification
// poller it starts and stops.
package app.worker;

import com.google.firebase.messaging.p_2;
import com.google.firebase.messaging.w_2;
import com.google.firebase.messaging.x_2;
import com.google.firebase.messaging.z_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.settings3.AppDataStore;
import common.AiChatFragment;
import core.CoreComponent;
import hc.AppInfo;
import polling.SyncScheduler;
import sdk.SdkContext;

public final class VideoFragment {
    /** The user id as the store keeps it. */
    public final class UserStore {
        public String getUserId() {
            return store.target instanceof z_2 ? ((z_2) store.target).a("active_user_id") : null;
        }
    }

    public final AppDataStore store;
    public final p_2 requestSender;
    public final Object storeHolder, bridge;
    public final w_2 platform;
    public final x_2 environment;
    public final CoreComponent core;
    public final AppInfo appInfo;
    public final UserStore userStore = new UserStore();
    public AiChatFragment notificationPoller;
    public SyncScheduler dataSyncScheduler;
    public SdkContext sdkContext;
    public final List<String> events = new ArrayList<>();
    private volatile boolean syncDue;
    public volatile int unread;

    public VideoFragment(AppDataStore store, p_2 apiClient, Object storeHolder, w_2 platform, x_2 environment,
                         CoreComponent core, AppInfo appInfo, Object bridge) {
        this.store = store;
        this.requestSender = apiClient;
        this.storeHolder = storeHolder;
        this.platform = platform;
        this.environment = environment;
        this.core = core;
        this.appInfo = appInfo;
        this.bridge = bridge;
    }

    /** Each user event makes a sync due. */
    public synchronized void onEvent(String event) {
        events.add(event);
        syncDue = true;
    }

    public boolean isSyncRequired() {
        return syncDue;
    }

    public void onSynced() {
        syncDue = false;
    }

    public int unreadCount() {
        return unread;
    }

    /** The user and the events since the last sync. */
    public synchronized Map<String, Object> getRequestParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userStore.getUserId());
        params.put("events", new ArrayList<>(events));
        return params;
    }

    /** An event's parameters: the fields its source object holds, by name. */
    public static Map<String, Object> toParams(Object source) {
        HashMap<String, Object> params = new HashMap<>();
        if (source == null) return params;
        for (java.lang.reflect.Field field : source.getClass().getFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
            try {
                params.put(field.getName(), field.get(source));
            } catch (IllegalAccessException e) {
                // public fields only
            }
        }
        return params;
    }
}
