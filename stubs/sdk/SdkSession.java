// Stand-in for the help-desk SDK's session (its one shared object graph), under the name the recovered code uses
// (also session.SdkSession, app.helpdesk.SdkSession, app.sdk.SdkSession: aliases-appstart.txt). It holds what the
// SDK's start (BackgroundTask, Installer) builds and reads, runs the SDK's tasks in order on one thread, and keeps
// the logged-in user. The parts whose classes are still on the build list are held as Object.
package sdk;

import android.app.Application;
import android.content.Context;

import com.google.firebase.messaging.w_2;
import com.google.firebase.messaging.x_2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import hc.AppInfo;
import hc.CacheDirectory;

public final class SdkSession {
    /** Set once the SDK's install has been handed to the task runner. */
    public static final AtomicBoolean isInitialized = new AtomicBoolean(false);
    public static SdkSession instance;

    public final Context appContext;
    public final TaskRunner taskRunner = new TaskRunner();
    /** The task runner under the SDK's short name. */
    public final TaskRunner q = taskRunner;
    public final UserSession userSession = new UserSession();
    /** The help-desk domains; f under the SDK's short name. */
    public final Domains f = new Domains();
    /** The session's key-value store. */
    public app.settings3.AppDataStore dataStore;
    public SdkContext sdkContext = new SdkContext();
    public boolean loggingEnabled;
    public Object logger = new Object();
    /** The notification settings: X the store they are kept in, Z the thread they are posted on. */
    public final x_2 notificationManager = new x_2();
    /** The request headers: X those sent with each request, Y the SDK's own, y the app's info. */
    public final w_2 metadata = new w_2();
    public w_2 platform = new w_2();
    public CacheDirectory cacheManager;
    public AppInfo appInfo;
    public final StartupTask startupTask = new StartupTask();
    /** What the SDK's start (BackgroundTask type 8) builds: the migration from the legacy databases, the
     *  environment, the store holder (an unnamed.TaggedValue of kind 10), the core
     *  component, the registry, the platform
     *  bridge, the network clients, the user manager and its poller. */
    public final migration.DataMigrator migrator;
    public x_2 environment;
    public unnamed.TaggedValue dataStoreHolder;
    public core.CoreComponent coreComponent;
    public w_2 registry;
    public app.util2.PlatformBridge platformBridge;
    public com.google.firebase.messaging.p_2 apiClient, userApiClient;
    public app.worker.VideoFragment videoFragment;
    public common.AiChatFragment chatFragment;
    public common.StaggeredGridMeasureUtils measureUtils;

    public SdkSession(Application application) {
        appContext = application;
        dataStore = new app.settings3.AppDataStore(1, false);
        dataStore.target = new com.google.firebase.messaging.z_2(application, "__hs_lite_sdk_store");
        notificationManager.X = dataStore;
        migrator = new migration.DataMigrator(application, application.getSharedPreferences("__hs_lite_sdk_store", 0));
        appInfo = new AppInfo(application, null);
        notificationManager.Z = new w_2();
        metadata.X = new HashMap<String, Object>();
        metadata.Y = new HashMap<String, Object>();
        metadata.y = appInfo;
    }

    /** True once the install has been handed on and the session exists. */
    public static boolean isReady() {
        return isInitialized.get() && instance != null;
    }

    /** The SDK's tasks, run one at a time in the order they are given. */
    public static final class TaskRunner {
        private final java.util.concurrent.ExecutorService executor =
                java.util.concurrent.Executors.newSingleThreadExecutor(r -> new Thread(r, "hs-task-runner"));

        public void enqueue(Runnable task) {
            executor.execute(task);
        }

        /** Runs the task on the runner's thread and waits for it. */
        public void runNow(Runnable task) {
            try {
                executor.submit(task).get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (java.util.concurrent.ExecutionException e) {
                throw new RuntimeException(e.getCause());
            }
        }

        public void j(Runnable task) {
            enqueue(task);
        }

        public void k(Runnable task) {
            runNow(task);
        }
    }

    /** The user logged in to the help desk. */
    public static final class UserSession {
        public final AtomicBoolean loginInProgress = new AtomicBoolean(false);
        public volatile HashMap<String, String> loginData;
        /** The app's attributes sent with conversations. */
        public final HashMap<String, Object> appAttributes = new HashMap<>();
    }

    /** The help-desk domain and its hosts, as the install stored them. */
    public static final class Domains {
        public volatile boolean checked;

        /** Checks the domains before a help-desk screen opens. */
        public void v() {
            checked = true;
        }
    }

    /** Runs once the install has stored its settings. */
    public static final class StartupTask {
        public volatile boolean done;

        public void execute() {
            done = true;
        }
    }
}
