/*
 * Runs one of a dozen background jobs chosen by taskType: a one-time storage migration followed by
 * wiring a session's object graph, analytics calls such as default event parameters, user
 * properties, event filtering and app instance id lookup, job completion, and wrapping another
 * task so callers can wait for it. Each constructor fills the three untyped argument fields, and
 * run() casts them to the types its branch expects. A combination that does not match the chosen
 * branch fails with a ClassCastException or NullPointerException when run() executes, not at
 * construction. The type 5 and type 9 branches signal waiters through monitors on their argument
 * objects.
 */
package app.worker;

import android.app.Application;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import analytics.AiChatContent;
import analytics.AnimateLauncher;
import analytics.BundleWrapper;
import analytics.ConfigReader;
import analytics.ConfigurationOptions;
import analytics.DeeplinkEffect;
import analytics.DragPredicate;
import analytics.EnvironmentRepository;
import analytics.EventDatabase;
import analytics.ExtendedRecord;
import analytics.FeatureFlag;
import analytics.JobServiceCallback;
import analytics.LogSendAiChatMessageInteractor;
import analytics.MeasurementEngine;
import analytics.ParamUtils;
import analytics.ParcelableEntry;
import analytics.PaywallTriggerCompanion;
import analytics.RemoteConfigStore;
import analytics.StaggeredGridState;
import analytics.SubtagState;

import backoff.BackoffConfig;

import app.util2.PlatformBridge;

import callbacks.RequestCallback;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.q2;
import com.google.firebase.messaging.p_2;
import com.google.firebase.messaging.w_2;
import com.google.firebase.messaging.x_2;

import common.AiChatFragment;
import hc.AppInfo;
import common.StaggeredGridMeasureUtils;
import common.TaskInput;

import app.concurrent.ListenableFuture;

import core.CoreComponent;

import database.LegacyDbHelper;

import lifecycle.LifecycleRegistry;

import logging.Logger;

import migration.DataMigrator;

import app.player.BasePlayer;

import polling.PollingTask;
import polling.SyncScheduler;

import runtime.SdkContext;

import safety.CrashGuard;

import sdk.SdkSession;

import app.settings3.AppDataStore;

import tasks.DashboardItemsScreen;
import tasks.TaskDispatcher;
import tasks.TaskProcessor;

import threading.NamedThreadFactory;

import tracking.ActivityLifecycleTracker;
import tracking.ManualLifecycleTracker;

import unnamed.TaggedValue;

import app.util4.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several background jobs, selected by {@link #taskType}.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 10 have their own cases. Any other value, including
     * the 11 set by the Context constructor, goes to the default branch.
     */
    public final int taskType;
    /**
     * What these hold depends on taskType. For example, type 2 expects a DeeplinkEffect, a String
     * app id and a Bundle in A, B and C, while type 9 uses them as a lock, the wrapped task and a
     * done flag.
     */
    public Object argA, argB, argC;

    /**
     * Leaves all three arguments null, so the caller must assign the ones its taskType reads
     * before run() is called.
     */
    public BackgroundTask(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Type 8 job with two phases. It first runs the legacy migration at most once, guarded by a
     * stored state. It then builds and links the session's components in dependency order, and
     * finally installs a process-wide lifecycle tracker. The second phase runs whether the
     * migration succeeded, was skipped or threw.
     */
    private final void setup_and_sync() {
        DataMigrator migrator = ((SdkSession) this.argB).migrator;
        // Holding the migrator's lock while reading and writing migration_state keeps two
        // concurrent runs from both seeing state 0 and migrating twice.
        synchronized (migrator) {
            try {
                // Stored states are 0 for not yet attempted, 1 for success and -1 for failure
                // after all attempts. Any nonzero value skips migration, so a failed migration is
                // not retried on later runs.
                int state = ((SharedPreferences) migrator.prefs).getInt("migration_state", 0);
                if (!migrator.databaseExists("__hs__db_support_key_values") || state != 0) {
                    Log.d("Helpshift_Migrator", "Migration not required, skipping");
                } else {
                    Context context = (Context) migrator.context;
                    // Both helpers are kept on the migrator rather than in locals so the finally
                    // block can close them even when a step throws.
                    migrator.dbHelper = new LegacyDbHelper(context, 0);
                    Context context1 = (Context) migrator.context;
                    migrator.keyValueDbHelper = new LegacyDbHelper(context1, 1);
                    // The three flags live outside the loop so the outcome of the last attempt can
                    // be judged after it ends.
                    int attempt = 0;
                    boolean storageMigrated = false;
                    boolean userDataMigrated = false;
                    boolean eventIdsMigrated = false;
                    // Up to three attempts until every step has succeeded
                    while (attempt < 3) {
                        // Each pass reruns all three steps, including ones that already succeeded.
                        // For example, if storage succeeds and user data fails on pass one, pass
                        // two migrates storage again.
                        migrator.attempts++;
                        storageMigrated = migrator.migrateStorage();
                        userDataMigrated = migrator.migrateUserData();
                        migrator.logStep("User data migration", userDataMigrated);
                        migrator.trackStep("User Data : ", userDataMigrated);
                        eventIdsMigrated = migrator.migrateAnalyticsEventIds();
                        migrator.logStep("Legacy analytics event ID data migration", eventIdsMigrated);
                        migrator.trackStep("Legacy Analytics Id : ", eventIdsMigrated);
                        if (storageMigrated && userDataMigrated && eventIdsMigrated) {
                            break;
                        }
                        Logger logger = (Logger) migrator.logger;
                        // The attempt number is incremented before logging, so failures are logged
                        // as attempts 1, 2 and 3. After the third failure the loop exits and
                        // result becomes -1.
                        attempt++;
                        logger.error("Native SDK to SDK X migration failed! Attempt : " + attempt, null);
                    }
                    int result;
                    if (storageMigrated && userDataMigrated && eventIdsMigrated) {
                        result = 1;
                    } else {
                        result = -1;
                    }
                    migrator.logState(result);
                    // The state is then committed synchronously, so a later run reads the new
                    // value at once and skips.
                    migrator.reportState(result);
                    ((SharedPreferences) migrator.prefs).edit().putInt("migration_state", result).commit();
                }
            } catch (Exception e) {
                ((Logger) migrator.logger).error("Migration failed with exception", e);
            } finally {
                // Runs after success, skip or exception. The null checks cover a migrator whose
                // helpers were never created.
                try {
                    SQLiteOpenHelper dbHelper = (LegacyDbHelper) migrator.dbHelper;
                    if (dbHelper != null) {
                        dbHelper.close();
                    }
                    SQLiteOpenHelper keyValueDbHelper = (LegacyDbHelper) migrator.keyValueDbHelper;
                    if (keyValueDbHelper != null) {
                        keyValueDbHelper.close();
                    }
                } catch (Exception e) {
                    // A close failure is only logged and does not stop the session setup that
                    // follows.
                    Log.e("Helpshift_Migrator", "Error closing DB instance", e);
                }
            }
        }
        SdkSession session = (SdkSession) this.argB;
        Application application = (Application) this.argA;
        // Replaces the shared static executor with a new single-thread scheduler on every type 8
        // run.
        AppUtils.executor = Executors.newSingleThreadScheduledExecutor();
        AppDataStore dataStore = session.dataStore;
        // Built first because almost every object created below takes the AppInfo.
        AppInfo appInfo = new AppInfo(application, dataStore);
        session.appInfo = appInfo;
        w_2 platform = session.platform;
        x_2 environment = new x_2();
        environment.x = application;
        environment.y = appInfo;
        environment.X = dataStore;
        environment.Z = platform;
        session.environment = environment;
        // A holder tagged 10 whose value is the data store. It is passed on to the API client, the
        // video fragment and the user context.
        TaggedValue storeHolder = new TaggedValue(10, false);
        storeHolder.value = dataStore;
        session.dataStoreHolder = storeHolder;
        session.coreComponent = new CoreComponent(2);
        // The registry starts with two empty maps and the same data store and AppInfo as the
        // environment.
        w_2 registry = new w_2();
        registry.X = new HashMap<>();
        registry.Y = new HashMap<>();
        registry.x = dataStore;
        registry.y = appInfo;
        session.registry = registry;
        w_2 platform1 = session.platform;
        PlatformBridge bridge = session.platformBridge = new PlatformBridge(platform1);
        AppInfo appInfo1 = session.appInfo;
        AppDataStore dataStore1 = session.dataStore;
        CoreComponent coreComponent = session.coreComponent;
        TaggedValue storeHolder1 = session.dataStoreHolder;
        // Creation order matters here: this client needs the bridge, core component and store
        // holder that were assigned to the session just above.
        session.apiClient = new p_2(appInfo1, dataStore1, platform1, bridge, coreComponent, storeHolder1);
        // Needs apiClient and environment, so it must follow them. Later steps attach the poller,
        // sync scheduler and user context to this instance.
        VideoFragment videoFragment = session.videoFragment = new VideoFragment(session.dataStore, session.apiClient,
                session.dataStoreHolder, session.platform, session.environment, session.coreComponent, session.appInfo,
                session.platformBridge);
        w_2 registry1 = session.registry;
        AppInfo appInfo2 = session.appInfo;
        // Shared context with empty listener and callback lists, stored on the session. It is a
        // different object from the user context built next.
        SdkContext sdkContext = new SdkContext();
        sdkContext.listeners = new ArrayList<>();
        sdkContext.dataStore = dataStore;
        sdkContext.registry = registry1;
        sdkContext.appInfo = appInfo2;
        sdkContext.videoFragment = videoFragment;
        sdkContext.callbacks = new ArrayList<>();
        session.sdkContext = sdkContext;
        AppInfo appInfo3 = session.appInfo;
        AppDataStore dataStore2 = session.dataStore;
        TaggedValue storeHolder2 = session.dataStoreHolder;
        VideoFragment videoFragment1 = session.videoFragment;
        x_2 environment1 = session.environment;
        CoreComponent coreComponent1 = session.coreComponent;
        PlatformBridge bridge1 = session.platformBridge;
        // A second SdkContext, built with mode 1 from the session fields. It is handed to the
        // poller and later becomes videoFragment.sdkContext.
        SdkContext userContext = new SdkContext(appInfo3, dataStore2, storeHolder2, videoFragment1, environment1,
                coreComponent1, bridge1, 1);
        NamedThreadFactory notificationThreads = new NamedThreadFactory("notif_poller");
        // One worker thread, named through the factory, serves notification polling.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, notificationThreads);
        // Backoff settings for the poller: base and initial delay 5000, capped at 60000.
        BackoffConfig backoff = new BackoffConfig(0);
        backoff.baseDelay = 5000;
        backoff.maxDelay = 60000;
        backoff.initialDelay = 5000;
        VideoFragment videoFragment2 = session.videoFragment;
        PollingTask pollingTask = new PollingTask(userContext, videoFragment2, backoff, executor);
        // One AiChatFragment instance is stored both on the session and as the fragment's
        // notificationPoller. This is the object the type 0 branch stops when no user id is known.
        videoFragment2.notificationPoller = session.chatFragment = new AiChatFragment(3, pollingTask, videoFragment2);
        NamedThreadFactory syncThreads = new NamedThreadFactory("usrmngr_datasync_poller");
        // Data sync gets its own single worker thread, separate from the notification poller.
        ScheduledThreadPoolExecutor executor1 = new ScheduledThreadPoolExecutor(1, syncThreads);
        PlatformBridge syncBridge = new PlatformBridge(session);
        SyncScheduler syncScheduler = new SyncScheduler(0);
        syncScheduler.executor = executor1;
        syncScheduler.bridge = syncBridge;
        VideoFragment videoFragment3 = session.videoFragment;
        videoFragment3.dataSyncScheduler = syncScheduler;
        // Fired after the sync scheduler is attached and before the user context and user API
        // client below are set.
        videoFragment3.onEvent("user_init");
        VideoFragment videoFragment4 = session.videoFragment;
        videoFragment4.sdkContext = userContext;
        AppInfo appInfo4 = session.appInfo;
        AppDataStore dataStore3 = session.dataStore;
        w_2 registry2 = session.registry;
        w_2 platform2 = session.platform;
        CoreComponent coreComponent2 = session.coreComponent;
        // The user-level client takes the fragment itself, so it is built only after the fragment
        // is fully wired.
        session.userApiClient = new p_2(appInfo4, videoFragment4, dataStore3, registry2, platform2, coreComponent2);
        SdkContext sdkContext1 = session.sdkContext;
        StaggeredGridMeasureUtils measureUtils = new StaggeredGridMeasureUtils(16, false);
        measureUtils.sdkContext = sdkContext1;
        session.measureUtils = measureUtils;
        new ConcurrentHashMap<>();
        Application application1 = (Application) this.argA;
        // argC must be a HashMap here. Manual tracking is chosen only when the entry is Boolean
        // true, so a missing or non-Boolean value selects activity callbacks.
        Object manualTracking = ((HashMap) this.argC).get("manualLifecycleTracking");
        boolean manual = manualTracking instanceof Boolean && (Boolean) manualTracking;
        // Lazily created process-wide registry, shared by every session this method sets up.
        if (LifecycleRegistry.instance == null) {
            LifecycleRegistry.instance = new LifecycleRegistry(14, false);
        }
        LifecycleRegistry lifecycleRegistry = LifecycleRegistry.instance;
        PaywallTriggerCompanion companion = new PaywallTriggerCompanion(13);
        // The tracker is installed only once. Later runs keep the first tracker even if their
        // manualLifecycleTracking flag differs.
        if (lifecycleRegistry.tracker == null) {
            if (manual) {
                lifecycleRegistry.tracker = new ManualLifecycleTracker(companion);
            } else {
                ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(companion);
                tracker.active = false;
                application1.unregisterActivityLifecycleCallbacks(tracker);
                // The automatic tracker receives activity callbacks from the Application, starting
                // with active set to false.
                application1.registerActivityLifecycleCallbacks(tracker);
                lifecycleRegistry.tracker = tracker;
            }
        }
    }

    /**
     * Note the parameter order C, B, A, the reverse of the field names.
     */
    public BackgroundTask(Object argC, Object argB, Object argA, int taskType) {
        this.taskType = taskType;
        this.argC = argC;
        this.argB = argB;
        this.argA = argA;
    }

    /** Same as the four-argument form, with the arguments taken in another order. */
    public BackgroundTask(Object argB, Object argA, Object argC, int taskType, boolean alternateOrder) {
        this.taskType = taskType;
        this.argB = argB;
        this.argA = argA;
        this.argC = argC;
    }

    /** Wraps a task so that callers can wait on {@link #argA} until it has run. */
    public BackgroundTask(BackgroundTask task) {
        // Type 9 wrapper. argA is a private lock object, argC a done flag that starts false, and
        // argB the task to run.
        this.taskType = 9;
        this.argA = new Object();
        this.argC = new AtomicBoolean(false);
        this.argB = task;
    }

    public BackgroundTask(Context context, String applicationId, td.h_2 handler) {
        // Type 11 has no case of its own and is handled by the default branch.
        this.taskType = 11;
        this.argA = context;
        this.argB = applicationId;
        this.argC = handler;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            default: {
                // Skips the call while CrashGuard reports this task as crashing. Any Throwable is
                // passed to CrashGuard.handle instead of propagating to the calling thread.
                if (!CrashGuard.isCrashing(this)) {
                    try {
                        zi.b_2.a((Context) this.argA, (String) this.argB, (td.h_2) this.argC);
                    } catch (Throwable e) {
                        CrashGuard.handle(e, this);
                    }
                }
                return;
            }
            case 10: {
                boolean result = true;
                try {
                    // Blocks the running thread until the future completes. Only interruption and
                    // execution failure fall back to true.
                    result = (Boolean) ((ListenableFuture) this.argC).get();
                } catch (InterruptedException | ExecutionException e) {
                    // the default of true is kept
                }
                ((TaskProcessor) this.argB).complete((TaskInput) this.argA, result);
                return;
            }
            case 9: {
                // The wrapped task runs while argA's lock is held. A waiter that locks argA and
                // tests the flag before waiting therefore cannot miss the notification.
                synchronized (this.argA) {
                    try {
                        ((BackgroundTask) this.argB).run();
                    } finally {
                        ((AtomicBoolean) this.argC).set(true);
                        // Because this sits in finally, waiters are released and the flag is set
                        // even when the wrapped task throws, and that exception still propagates.
                        this.argA.notifyAll();
                    }
                }
                return;
            }
            case 8: {
                this.setup_and_sync();
                return;
            }
            case 7: {
                // The service is read from the holder's value and must implement
                // JobServiceCallback. argC carries the JobParameters to finish.
                TaggedValue serviceHolder = (TaggedValue) this.argB;
                AiChatContent logger = (AiChatContent) this.argA;
                JobParameters parameters = (JobParameters) this.argC;
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobServiceCallback) (Service) serviceHolder.value).finishJob(parameters);
                return;
            }
            case 6: {
                ExtendedRecord record = (ExtendedRecord) this.argB;
                EnvironmentRepository repository = (EnvironmentRepository) this.argC;
                LogSendAiChatMessageInteractor service = repository.service;
                // With no connected service the parameters are dropped after logging, and nothing
                // is retried.
                if (service == null) {
                    repository.getLogger().errors.log("Failed to send default event parameters to service");
                } else {
                    try {
                        // A null record throws NullPointerException, which is not caught here.
                        // Only RemoteException from the service call is logged.
                        Preconditions.checkNotNull(record);
                        service.sendDefaultEventParameters((Bundle) this.argA, record);
                    } catch (RemoteException e) {
                        repository.getLogger().errors.logValue(e, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            case 5: {
                AtomicReference reference = (AtomicReference) this.argB;
                // Callers wait on this reference. The notify in finally runs on every exit,
                // including the early return when no service is connected, which leaves the
                // reference unchanged.
                synchronized (reference) {
                    try {
                        // Without analytics storage consent, no service call is made and any
                        // stored id is cleared.
                        if (((EnvironmentRepository) this.argC).getSettings().getConsent().isGranted(DragPredicate.ANALYTICS_STORAGE)) {
                            EnvironmentRepository repository = (EnvironmentRepository) this.argC;
                            LogSendAiChatMessageInteractor service = repository.service;
                            if (service == null) {
                                repository.getLogger().errors.log("Failed to get app instance id");
                                return;
                            }
                            Preconditions.checkNotNull((ExtendedRecord) this.argA);
                            reference.set(service.getAppInstanceId((ExtendedRecord) this.argA));
                            String appInstanceId = (String) reference.get();
                            // A null id leaves the stored identity and settings untouched, but
                            // onServiceCall still runs.
                            if (appInstanceId != null) {
                                ((EnvironmentRepository) this.argC).getIdentity().setAppInstanceId(appInstanceId);
                                ((EnvironmentRepository) this.argC).getSettings().appInstanceId.set(appInstanceId);
                            }
                            ((EnvironmentRepository) this.argC).onServiceCall();
                        } else {
                            ((EnvironmentRepository) this.argC).getLogger().warnings
                                    .log("Analytics storage consent denied; will not get app instance id");
                            ((EnvironmentRepository) this.argC).getIdentity().setAppInstanceId(null);
                            ((EnvironmentRepository) this.argC).getSettings().appInstanceId.set(null);
                            reference.set(null);
                        }
                    } catch (RemoteException e) {
                        ((EnvironmentRepository) this.argC).getLogger().errors.logValue(e, "Failed to get app instance id");
                    } finally {
                        // notify wakes only one thread waiting on the reference.
                        reference.notify();
                    }
                }
                return;
            }
            case 4: {
                ExtendedRecord record = (ExtendedRecord) this.argA;
                DeeplinkEffect effect = (DeeplinkEffect) this.argC;
                // The engine is readied before the property is written or removed.
                effect.engine.ensureReady();
                ConfigurationOptions option = (ConfigurationOptions) this.argB;
                // A null value means removal by name. For example, an option named x with value
                // null removes x, while value 5 sets it.
                if (option.getValue() == null) {
                    effect.engine.removeUserProperty(option.name, record);
                } else {
                    effect.engine.setUserProperty(option, record);
                }
                return;
            }
            case 3: {
                DeeplinkEffect effect = (DeeplinkEffect) this.argC;
                MeasurementEngine engine = effect.engine;
                ParcelableEntry event = (ParcelableEntry) this.argB;
                String name = event.name;
                BundleWrapper params = event.params;
                // Campaign events whose _cis source is referrer broadcast or referrer API are
                // renamed _cmpx. The rename keeps params, origin and timestamp, so a _cmp event
                // from referrer API continues as _cmpx with the same bundle. An empty bundle is
                // not inspected.
                if ("_cmp".equals(name) && params != null) {
                    BaseBundle bundle = params.bundle;
                    if (bundle.size() != 0) {
                        String source = bundle.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            engine.getLogger().info.logValue(event.toString(), "Event has been filtered ");
                            event = new ParcelableEntry("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                String eventName = event.name;
                ExtendedRecord record = (ExtendedRecord) this.argA;
                RemoteConfigStore configStore = engine.configStore;
                ParamUtils paramUtils = engine.paramUtils;
                MeasurementEngine.checkInitialized(configStore);
                String appKey = record.appKey;
                // With no app key, or no config with a nonzero n() for it, the event skips
                // evaluation and is processed as is at the end.
                if (!TextUtils.isEmpty(appKey)) {
                    q2 config = (q2) configStore.configs.get(appKey);
                    if (config != null && config.n() != 0) {
                        engine.getLogger().verbose.logValue(appKey, "EES config found for");
                        RemoteConfigStore configStore1 = engine.configStore;
                        MeasurementEngine.checkInitialized(configStore1);
                        com.google.android.gms.internal.measurement.v_2 evaluator;
                        if (TextUtils.isEmpty(appKey)) {
                            evaluator = null;
                        } else {
                            evaluator = (com.google.android.gms.internal.measurement.v_2) configStore1.engines.lookup(appKey);
                        }
                        // When no evaluator is loaded for the key, the event is processed
                        // unchanged.
                        if (evaluator == null) {
                            engine.getLogger().verbose.logValue(appKey, "EES not loaded for");
                            effect.processEvent(event, record);
                            return;
                        }
                        boolean applied;
                        try {
                            MeasurementEngine.checkInitialized(paramUtils);
                            // Params become a map, and the name is translated through the
                            // SubtagState tables, falling back to the original name when no
                            // mapping exists.
                            HashMap map = ParamUtils.toMap(event.params.toBundle(), true);
                            String mappedName = SubtagState.mapName(eventName, SubtagState.sourceNames, SubtagState.targetNames);
                            String evaluatedName = mappedName == null ? eventName : mappedName;
                            applied = evaluator.d(new com.google.android.gms.internal.measurement.c_2(evaluatedName, event.timestamp, map));
                        } catch (k0_2 e) {
                            engine.getLogger().errors.logValues(record.appId, "EES error. appId, eventName", eventName);
                            applied = false;
                        }
                        if (!applied) {
                            engine.getLogger().verbose.logValue(eventName, "EES was not applied to event");
                            effect.processEvent(event, record);
                            return;
                        }
                        // When f() is true, the edited event taken from the evaluator replaces the
                        // original. Either way exactly one main event is processed.
                        if (evaluator.f()) {
                            engine.getLogger().verbose.logValue(eventName, "EES edited event");
                            MeasurementEngine.checkInitialized(paramUtils);
                            effect.processEvent(ParamUtils.toEvent(evaluator.a().S()), record);
                        } else {
                            effect.processEvent(event, record);
                        }
                        // When e() is true, each created event is processed after the main one
                        // with the same record.
                        if (evaluator.e()) {
                            for (com.google.android.gms.internal.measurement.c_2 created : evaluator.a()
                                    .U()) {
                                engine.getLogger().verbose.logValue(created.c(), "EES logging created event");
                                MeasurementEngine.checkInitialized(paramUtils);
                                effect.processEvent(ParamUtils.toEvent(created), record);
                            }
                        }
                        return;
                    }
                }
                // Path for an empty app key or a missing or zero config.
                effect.processEvent(event, record);
                return;
            }
            case 2: {
                DeeplinkEffect effect = (DeeplinkEffect) this.argA;
                Bundle bundle = (Bundle) this.argC;
                String appId = (String) this.argB;
                MeasurementEngine engine = effect.engine;
                ConfigReader config = engine.getConfig();
                FeatureFlag clearFlag = StaggeredGridState.clearEmptyDefaultParams;
                Cursor cursor = null;
                // Both flags are read with a null app id, so the same settings apply to every app.
                boolean clearEnabled = config.isEnabled(null, clearFlag);
                boolean backfillEnabled = engine.getConfig().isEnabled(null, StaggeredGridState.backfillDefaultParams);
                // Stored defaults are deleted only for an empty bundle with both flags on. An
                // empty bundle with either flag off is saved instead.
                if (bundle.isEmpty() && clearEnabled && backfillEnabled) {
                    EventDatabase database = engine.database;
                    MeasurementEngine.checkInitialized(database);
                    database.deleteDefaultParams(appId);
                } else {
                    EventDatabase database = engine.database;
                    MeasurementEngine.checkInitialized(database);
                    database.saveDefaultParams(appId, bundle);
                    if (backfillEnabled) {
                        EventDatabase database1 = engine.database;
                        MeasurementEngine.checkInitialized(database1);
                        boolean hasOtherEvents = false;
                        boolean firstOpenIsRecent = false;
                        try {
                            // Finds the timestamp of one _f event for this app.
                            cursor = database1.getDatabase()
                                    .rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;",
                                    new String[]{appId});
                            // Without an _f event there is nothing to compare, so the method
                            // returns without backfilling. The finally block still closes the
                            // cursor.
                            if (!cursor.moveToFirst()) {
                                return;
                            }
                            long firstOpenTime = cursor.getLong(0);
                            // Recent means within 15000 of the first open. For example, with a
                            // first open at 1000000, now 1014999 is recent and 1015000 is not.
                            firstOpenIsRecent = database1.host.clock.currentTimeMillis() < firstOpenTime + 15000L;
                            // Counts events whose names do not start with an underscore. The '!'
                            // escape makes '_' literal instead of the LIKE single-character
                            // wildcard.
                            if (database1.queryLong("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;",
                                    new String[]{appId}, 0L) > 0L) {
                                hasOtherEvents = true;
                            }
                        } catch (SQLiteException e) {
                            // The flags keep whatever values were set before the failure. An error
                            // in the first query leaves firstOpenIsRecent false, which blocks
                            // backfill.
                            database1.getLogger().errors.logValue(e, "Error checking backfill conditions");
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // Backfill only shortly after the first open and before any other event
                        if (firstOpenIsRecent && !hasOtherEvents) {
                            EventDatabase database2 = engine.database;
                            MeasurementEngine.checkInitialized(database2);
                            database2.backfillDefaultParams(appId, bundle);
                        }
                    }
                }
                return;
            }
            case 1: {
                ((TaskDispatcher) this.argB).processor.process((DashboardItemsScreen) this.argA, (AppDataStore) this.argC);
                return;
            }
            case 0: {
                VideoFragment videoFragment = (VideoFragment) this.argC;
                // The event is sent under the name in argB, with params from the player, before
                // any sync check.
                videoFragment.sdkContext.send((String) this.argB, VideoFragment.toParams((BasePlayer) this.argA));
                // When a sync is needed and no user id is stored, the notification poller is
                // stopped. Otherwise a sync request is sent with a callback tagged 4.
                if (videoFragment.isSyncRequired()) {
                    String userId = videoFragment.userStore.getUserId();
                    if (AppUtils.isEmpty(userId)) {
                        videoFragment.notificationPoller.stop();
                    } else {
                        videoFragment.requestSender.send(videoFragment, userId, videoFragment.getRequestParams(), false,
                                new RequestCallback(videoFragment, 4));
                    }
                }
                return;
            }
        }
    }
}
