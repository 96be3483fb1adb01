/*
 * Bundles two untyped payloads with an integer kind and, when run, switches on that kind to pick
 * one of many unrelated jobs: completing or forwarding futures, talking to a measurement service,
 * scheduling work, timing out messenger requests, driving a settling swipe animation and more.
 * Each case casts first and second to the types it expects, so the kind and the objects have to be
 * chosen together when the task is built. The constructors take their arguments in different
 * orders, and two of them fix the kind themselves, at 3 and 22. Kinds outside 0 to 22 fall to the
 * default case, and toString differs only for kind 0.
 */
package app.concurrent;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.s1_2;

import app.activity.RecreateHelper;
import app.activity.RecreationState;
import app.adapter.ChainedFuture;
import app.adapter.CompleterFuture;
import app.adapter.FutureGetter;
import app.builders.EventBuilder;
import app.chat.components.ClientType;
import app.chat.components.DragPredicate;
import app.chat.components.EventName;
import app.chat.components.GroupedValues;
import app.chat.components.KeySetView;
import app.chat.components.PendingRecordHolder;
import app.chat.components.PlanItem;
import app.chat.components.RandomAccessValues;
import app.chat.components.ScreenController;
import app.chat.components.StatsEntryBuilder;
import app.chat.components.ValueMap;
import app.completion.Completer;
import app.config.ClientOptions;
import app.core.BinderProxy;
import app.core.EventLogTask;
import app.core.FutureResults;
import app.core.LatencyStats;
import app.core.SequentialValues;
import app.delay.DelayedScheduler;
import app.detector.DetectorConfig;
import app.drag.DragHelper;
import app.executors.BackgroundExecutor;
import app.executors.SerialQueue;
import app.function.ValueConsumer;
import app.futures.FailureAccessFuture;
import app.helpdesk.SdkSession;
import app.holder.CallbackTarget;
import app.intercept.InterceptorProxy;
import app.json.BundleFactory;
import app.measurement.AiChatContent;
import app.measurement.AnimateLauncher;
import app.player.BasePlayer;
import app.measurement.ConfigurationOptions;
import app.measurement.ConsentType;
import app.measurement.EnvironmentRepository;
import app.measurement.EventInterceptor;
import app.measurement.ExtendedRecord;
import app.measurement.LogSendAiChatMessageInteractor;
import app.measurement.MeasurementUtils;
import app.measurement.ParcelableEntry;
import app.measurement.PaymentDetails;
import app.measurement.PendingRecord;
import app.measurement.ReferrerConnection;
import app.measurement.RemoteConnection;
import app.measurement.WorkerThread;
import app.messenger.MessengerConnection;
import app.messenger.PendingRequest;
import app.mlkit.MlTaskException;
import app.network.RequestException;
import app.pairs.ValuePair;
import app.prefs.KeyValueStore;
import app.session.SessionTracker;
import app.storage.ConfigStore;
import app.support.TypedWrapper;
import app.tasks.TaskCompletion;
import app.telemetry.LaneMap;
import app.text.ToStringBuilder;
import app.users.User;
import app.users.UserManager;
import app.util.ActivityUtils;
import app.view.ViewCompatTags;
import app.work.WorkLogger;
import app.workdata.WorkItem;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.helpshift.activities.HSMainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;

public final class DispatchTask implements Runnable {
    /**
     * Payloads read by run(); their types depend on kind, and a mismatch shows up as a
     * ClassCastException only when the task runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the branch of run(); each value from 0 to 22 has its own case.
     */
    public final int kind;

    /**
     * Mind the order: the first argument is stored as second and the second as first.
     */
    public DispatchTask(Object second, Object first, Object ignored, int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Here second comes before first in the argument list.
     */
    public DispatchTask(int kind, Object second, boolean flag, Object first) {
        super();
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public DispatchTask(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always produces a kind 3 task, which flushes the holder's aggregated text-detection
     * latencies using the detector config inside typedContent.
     */
    public DispatchTask(PendingRecordHolder pendingRecordHolder, TypedWrapper typedContent) {
        super();
        this.kind = 3;
        EventName eventName = EventName.UNKNOWN_EVENT;
        this.first = pendingRecordHolder;
        this.second = typedContent;
    }

    /**
     * Always produces a kind 22 task, which reposts itself on the view while the behaviour's drag
     * helper keeps settling.
     */
    public DispatchTask(SwipeDismissBehavior swipeDismissBehavior, View view, boolean flag) {
        super();
        this.kind = 22;
        this.second = swipeDismissBehavior;
        this.first = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 12:
                // Locks the connection so that clearing connecting and installing the service form
                // one step for any code synchronizing on the same object. If the repository
                // already reports a connection, only the flag is cleared and the new service is
                // not installed. The service is stored before onServiceActive and flushQueue run,
                // so both see it in place.
                synchronized ((RemoteConnection) this.second) {
                    ((RemoteConnection) this.second).connecting = false;
                    if (!((RemoteConnection) this.second).repository.isConnected()) {
                        ((RemoteConnection) this.second).repository.getLog().infoLog.log("Connected to remote service");
                        EnvironmentRepository repository = ((RemoteConnection) this.second).repository;
                        LogSendAiChatMessageInteractor service = (LogSendAiChatMessageInteractor) this.first;
                        repository.checkThread();
                        Preconditions.checkNotNull(service);
                        repository.service = service;
                        repository.onServiceActive();
                        repository.flushQueue();
                    }
                }
                return;
            case 0:
                {
                    // Reports a finished future's outcome to the presenter. A failure already
                    // recorded in the future's internal state is passed on without fetching the
                    // result. Otherwise the value from FutureResults.getResult goes to onSuccess,
                    // an ExecutionException is unwrapped to its cause, and any other throwable is
                    // passed through unchanged.
                    SearchPresenter searchPresenter = (SearchPresenter) this.second;
                    Future future = (Future) this.first;
                    Throwable throwable = null;
                    if (future instanceof FailureAccessFuture) {
                        Extractor extractor = (Extractor) (FailureAccessFuture) future;
                        if (extractor instanceof TrustedExtractor) {
                            Object value = extractor.value;
                            if (value instanceof FailureState) {
                                throwable = ((FailureState) value).exception;
                            }
                        } else {
                            extractor.getClass();
                        }
                        if (throwable != null) {
                            searchPresenter.onFailure(throwable);
                            return;
                        }
                    }
                    Object object;
                    try {
                        object = FutureResults.getResult(future);
                    } catch (ExecutionException e) {
                        searchPresenter.onFailure(e.getCause());
                        return;
                    } catch (Throwable e) {
                        searchPresenter.onFailure(e);
                        return;
                    }
                    searchPresenter.onSuccess(object);
                    return;
                }
            case 4:
                // Only Exception is caught, so a failed logout is logged and swallowed instead of
                // escaping run.
                try {
                    ((UserManager) this.first).logout((User) this.second);
                } catch (Exception e) {
                    ActivityUtils.logError("UsrMngr", "Netowrk Error in logging out user", e);
                }
                return;
            case 19:
                ((RecreationState) this.first).target = this.second;
                return;
            case 17:
                {
                    // Copies the options so the caller's map is left untouched, stores them as
                    // JSON under the key config, then opens the web chat screen with the service
                    // mode and source extras.
                    Context context = (Context) this.second;
                    HashMap options = (HashMap) this.first;
                    SdkSession instance = SdkSession.instance;
                    HashMap copy = new HashMap<>(options);
                    // Renames customIssueFields to cifs only when cifs is absent:
                    // {customIssueFields: X} becomes {cifs: X}, while a map holding both keys
                    // keeps both unchanged.
                    if (copy.containsKey("customIssueFields") && !copy.containsKey("cifs")) {
                        copy.put("cifs", copy.remove("customIssueFields"));
                    }
                    // The session's current logging flag overrides any enableLogging value
                    // supplied by the caller.
                    copy.put("enableLogging", instance.loggingEnabled);
                    ConfigStore configStore = instance.configStore;
                    // Throws NullPointerException here if the session has no config store.
                    configStore.getClass();
                    String config = BundleFactory.toJson(copy);
                    ((KeyValueStore) configStore.store).putString("config", config);
                    Intent intent = new Intent(context, HSMainActivity.class);
                    intent.putExtra("SERVICE_MODE", "WEBCHAT_SERVICE_FLAG");
                    intent.putExtra("source", "api");
                    context.startActivity(intent);
                    return;
                }
            case 20:
                {
                    // Stops the receiver reflectively, preferring the method that also takes a
                    // reason string and falling back to the two-argument one when that is absent.
                    Object argument = this.second;
                    Object receiver = this.first;
                    try {
                        Method stopWithReason = RecreateHelper.performStopWithReason;
                        if (stopWithReason != null) {
                            stopWithReason.invoke(receiver, argument, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            RecreateHelper.performStop.invoke(receiver, argument, Boolean.FALSE);
                        }
                    } catch (RuntimeException e) {
                        // Only a RuntimeException of exactly that class whose message starts with
                        // Unable to stop is rethrown. Any other RuntimeException, such as a
                        // NullPointerException when neither method is available, is dropped
                        // without logging, while other throwables such as
                        // InvocationTargetException reach the log below.
                        if (e.getClass() == RuntimeException.class && e.getMessage() != null
                                && e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                    } catch (Throwable e) {
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    }
                    return;
                }
            // Only null-checks the callback target: a null second payload throws
            // NullPointerException, and anything else does nothing.
            case 21:
                ((CallbackTarget) this.second).getClass();
                return;
            case 11:
                {
                    // Forwards the record to the bound service. With no service bound the record
                    // is dropped after an error log, and a RemoteException from the send is logged
                    // rather than thrown; onServiceActive runs only after a successful send.
                    ExtendedRecord record = (ExtendedRecord) this.first;
                    EnvironmentRepository environmentRepository = (EnvironmentRepository) this.second;
                    LogSendAiChatMessageInteractor service = environmentRepository.service;
                    if (service == null) {
                        environmentRepository.getLog().errorLog.log("Failed to send measurementEnabled to service");
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            Preconditions.checkNotNull(record);
                            service.sendMeasurementEnabled(record);
                            environmentRepository.onServiceActive();
                        } catch (RemoteException e) {
                            environmentRepository.getLog().errorLog.logValue(e, "Failed to send measurementEnabled to the service");
                        }
                    }
                    return;
                }
            case 15:
                {
                    // Runs the callable and completes the TaskCompletion with its value. An
                    // MlTaskException is passed on as is, and any other Exception is wrapped in an
                    // MlTaskException with code 13 and the original as cause; an Error is not
                    // caught, so it escapes run and leaves the completion unset.
                    Callable task = (Callable) this.first;
                    TaskCompletion completion = (TaskCompletion) this.second;
                    Object object;
                    try {
                        object = task.call();
                    } catch (MlTaskException e) {
                        completion.setException(e);
                        return;
                    } catch (Exception e) {
                        completion.setException(
                                new MlTaskException("Internal error has occurred when executing ML Kit tasks", 13, e));
                        return;
                    }
                    completion.setResult(object);
                    return;
                }
            case 3:
                {
                    // Flushes the aggregated text-detection latencies: for each key it builds one
                    // stats event and logs it on the background executor, then drops the whole
                    // event entry. Nothing happens when no group is pending for this event.
                    PendingRecordHolder holder = (PendingRecordHolder) this.first;
                    EventName eventName = EventName.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
                    TypedWrapper typedContent = (TypedWrapper) this.second;
                    HashMap pendingEvents = holder.pendingEvents;
                    GroupedValues group = (GroupedValues) pendingEvents.get(eventName);
                    if (group != null) {
                        ValueMap valueMap = group.map;
                        KeySetView keys = group.keySet;
                        // The key view is created once and cached on the group for later calls.
                        if (keys == null) {
                            keys = new KeySetView(group, valueMap);
                            group.keySet = keys;
                        }
                        // Summarises the latencies collected for each key and hands them to the logger.
                        for (Object key : keys) {
                            Collection values = (Collection) valueMap.get(key);
                            // A key with no stored values is treated as an empty list.
                            if (values == null) {
                                values = new ArrayList(3);
                            }
                            List list = (List) values;
                            // Wraps the list in a random-access or sequential view to match the
                            // list, then copies it into a new ArrayList, so the sort below
                            // reorders only the copy and not the group's stored values.
                            ArrayList latencies = new ArrayList<>(list instanceof RandomAccess
                                    ? new RandomAccessValues(group, key, list, null)
                                    : new SequentialValues(group, key, list, null));
                            Collections.sort(latencies);
                            LatencyStats stats = new LatencyStats();
                            long total = 0L;
                            for (Long latency : (ArrayList<Long>) latencies) {
                                total = latency + total;
                            }
                            // Integer division: 10, 20, 30, 40 give 100 / 4 = 25, and 10, 20, 25
                            // give 55 / 3 = 18. The mask clears only the sign bit, so non-negative
                            // results pass through unchanged; the same holds for the percentiles
                            // below.
                            stats.mean = total / latencies.size() & 0x7fffffffffffffffL;
                            stats.p100 = PendingRecordHolder.percentile(latencies, 100.0) & 0x7fffffffffffffffL;
                            stats.p75 = PendingRecordHolder.percentile(latencies, 75.0) & 0x7fffffffffffffffL;
                            stats.p50 = PendingRecordHolder.percentile(latencies, 50.0) & 0x7fffffffffffffffL;
                            stats.p25 = PendingRecordHolder.percentile(latencies, 25.0) & 0x7fffffffffffffffL;
                            stats.p0 = PendingRecordHolder.percentile(latencies, 0.0) & 0x7fffffffffffffffL;
                            PlanItem pointMeasurement = new PlanItem(stats);
                            int size = latencies.size();
                            DetectorConfig config = (DetectorConfig) typedContent.value;
                            ScreenController screenController = (ScreenController) key;
                            EventBuilder builder = new EventBuilder();
                            // Thick or thin client type follows the options in the detector
                            // config.
                            builder.clientType = ((ClientOptions) config.options).isThick()
                                    ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
                            StatsEntryBuilder entry = new StatsEntryBuilder();
                            // A list size is never negative, so the mask keeps the count as it is.
                            entry.count = size & 0x7FFFFFFF;
                            entry.key = screenController;
                            entry.measurement = pointMeasurement;
                            builder.predicate = new DragPredicate(entry);
                            LaneMap laneMap = new LaneMap(builder, 0, (byte) 0);
                            String label = holder.getLabel();
                            // Each key is logged asynchronously as a kind 2 EventLogTask carrying
                            // the holder's current label.
                            BackgroundExecutor.INSTANCE.execute(new EventLogTask(2, holder, laneMap, eventName, label));
                        }
                        // Removal happens only after every key has been submitted, so a later run
                        // finds no group and reports nothing twice.
                        pendingEvents.remove(eventName);
                    }
                    return;
                }
            case 16:
                {
                    // Runs one task of the serial queue. getAndSet claims the slot for the current
                    // thread, and checkState fails with IllegalStateException if another thread
                    // was already recorded there.
                    SerialQueue queue = (SerialQueue) this.first;
                    Preconditions.checkState(
                            (Thread) ((AtomicReference) queue.runningThread).getAndSet(Thread.currentThread()) == null);
                    Runnable runnable = (Runnable) this.second;
                    // Whether the task returns or throws, the slot is cleared and scheduleNext is
                    // called, so the queue moves on; a failure during that cleanup is attached as
                    // suppressed to the task's own exception, which is then rethrown.
                    try {
                        runnable.run();
                    } catch (Throwable e) {
                        try {
                            ((AtomicReference) queue.runningThread).set(null);
                            queue.scheduleNext();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    ((AtomicReference) queue.runningThread).set(null);
                    queue.scheduleNext();
                    return;
                }
            case 7:
                {
                    // Queues the given records on the player and flushes them, but only on API 30
                    // and above; on older versions they are dropped after the thread check.
                    BasePlayer player = (BasePlayer) this.first;
                    List records = (List) this.second;
                    player.checkThread();
                    if (Build.VERSION.SDK_INT >= 30) {
                        SparseArray timestamps = player.getStore().getSavedTimestamps();
                        for (PendingRecord record : (List<PendingRecord>) records) {
                            // Skips a record whose id already has a saved timestamp at or after
                            // its own: with 1000 saved for id 5, a record for id 5 at 900 or 1000
                            // is skipped, while one at 1200 is queued.
                            if (timestamps.contains(record.id) && (Long) timestamps.get(record.id) >= record.timestamp) {
                                continue;
                            }
                            player.getPendingRecords().add(record);
                        }
                        player.flushPendingRecords();
                    }
                    return;
                }
            case 10:
                {
                    // Installs the interceptor on the service's player after the thread and
                    // initialization checks.
                    BasePlayer basePlayer = ((AppMeasurementDynamiteService) this.second).l.player;
                    AnimateLauncher.ensureActive(basePlayer);
                    InterceptorProxy interceptor = (InterceptorProxy) this.first;
                    basePlayer.checkThread();
                    basePlayer.checkInitialized();
                    EventInterceptor current = basePlayer.interceptor;
                    // Setting the same interceptor again, or any interceptor when none is set,
                    // succeeds; replacing a different one, including clearing it with null, fails
                    // with IllegalStateException.
                    if (interceptor != current) {
                        Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                    basePlayer.interceptor = interceptor;
                    return;
                }
            case 2:
                ((androidx.lifecycle.r_2) this.first).c((s1_2) this.second);
                return;
            case 1:
                {
                    WorkLogger logger = WorkLogger.get();
                    String tag = DelayedScheduler.TAG;
                    WorkItem workItem = (WorkItem) this.first;
                    logger.debug(tag, "Scheduling work " + workItem.id);
                    ((DelayedScheduler) this.second).scheduler.schedule(workItem);
                    return;
                }
            case 6:
                {
                    // Asks the install referrer service about packageName on the launcher's worker
                    // thread. A request Bundle holding the package name is sent through transact
                    // with code 1, and the Bundle read back is only checked for null. A null reply
                    // and any exception are logged, not thrown, before the final worker-thread
                    // check.
                    ValuePair pair = (ValuePair) this.second;
                    ReferrerConnection connection = (ReferrerConnection) pair.first;
                    String packageName = (String) pair.second;
                    j0_2 referrerService = (j0_2) this.first;
                    AnimateLauncher launcher = connection.launcher;
                    WorkerThread worker = launcher.worker;
                    AiChatContent aiChatContent = launcher.logger;
                    AnimateLauncher.ensureInitialized(worker);
                    worker.checkThread();
                    Bundle request = new Bundle();
                    request.putString("package_name", packageName);
                    try {
                        BinderProxy binder = (com.google.android.gms.internal.measurement.l0) referrerService;
                        Parcel data = binder.obtainData();
                        g0_2.d(data, request);
                        Parcel reply = binder.transact(1, data);
                        Bundle response = (Bundle) g0_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        if (response == null) {
                            AnimateLauncher.ensureInitialized(aiChatContent);
                            aiChatContent.errorLog.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        AnimateLauncher.ensureInitialized(aiChatContent);
                        aiChatContent.errorLog.logValue(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    }
                    WorkerThread workerAfter = launcher.worker;
                    AnimateLauncher.ensureInitialized(workerAfter);
                    workerAfter.checkThread();
                    // Reaching this point is always an error on the client side.
                    throw new IllegalStateException("Unexpected call on client side");
                }
            case 8:
                {
                    // Clears a conditional user property described by the bundle. A missing or
                    // empty name throws before measurement being enabled is even checked, and when
                    // measurement is disabled only a verbose message is logged.
                    BasePlayer player = (BasePlayer) this.second;
                    Bundle properties = (Bundle) this.first;
                    player.checkThread();
                    player.checkInitialized();
                    Preconditions.checkNotNull(properties);
                    String name = Preconditions.checkNotEmpty(properties.getString("name"));
                    AnimateLauncher launcher = (AnimateLauncher) player.host;
                    if (!launcher.isEnabled()) {
                        player.getLog().verboseLog.log("Conditional property not cleared since app measurement is disabled");
                    } else {
                        ConfigurationOptions options = new ConfigurationOptions(0L, null, name, "");
                        ParcelableEntry expiredEvent;
                        // If the expired event cannot be built, the method returns silently and
                        // nothing is cleared.
                        try {
                            MeasurementUtils utils = player.getUtils();
                            properties.getString("app_id");
                            expiredEvent = utils.createEvent(properties.getString("expired_event_name"),
                                    properties.getBundle("expired_event_params"), "",
                                    properties.getLong("creation_timestamp"), true);
                        } catch (IllegalArgumentException e) {
                            return;
                        }
                        // Bundle reads of absent keys give 0 for the longs, false for active and
                        // null for the strings.
                        PaymentDetails paymentDetails = new PaymentDetails(properties.getString("app_id"), "", options,
                                properties.getLong("creation_timestamp"), properties.getBoolean("active"),
                                properties.getString("trigger_event_name"), null, properties.getLong("trigger_timeout"),
                                null, properties.getLong("time_to_live"), expiredEvent);
                        launcher.remote().clearConditionalProperty(paymentDetails);
                    }
                    return;
                }
            case 18:
                // A RequestException while sending the JSON array is logged and swallowed rather
                // than thrown.
                try {
                    com.google.firebase.messaging.p_2.a((com.google.firebase.messaging.p_2) this.second,
                            (JSONArray) this.first, false);
                } catch (RequestException e) {
                    ActivityUtils.logError("analyticsMngr", "Failed to send quit event", e);
                }
                return;
            case 5:
                try {
                    // Passes the input future's outcome to the chained future's completer: a value
                    // goes to set, a cancellation cancels the chained future without interrupting,
                    // and an ExecutionException hands over its cause. With no completer the
                    // outcome is dropped. In every case, even when another exception escapes,
                    // pendingFuture is cleared afterwards so the chained future no longer refers
                    // to the input.
                    CompleterFuture completerFuture = (ChainedFuture) this.second;
                    Object value = FutureGetter.getValue((ListenableFuture) this.first);
                    Completer completer = completerFuture.completer;
                    if (completer != null) {
                        completer.set(value);
                    }
                } catch (CancellationException e) {
                    ((ChainedFuture) this.second).cancel(false);
                } catch (ExecutionException e) {
                    CompleterFuture completerFuture = (ChainedFuture) this.second;
                    Throwable cause = e.getCause();
                    Completer completer = completerFuture.completer;
                    if (completer != null) {
                        completer.setException(cause);
                    }
                } finally {
                    ((ChainedFuture) this.second).pendingFuture = null;
                }
                return;
            case 14:
                {
                    // Times out one messenger request. Lookup and removal happen under the
                    // connection's lock, so a request already gone from the map, for example
                    // because it was answered, is left alone; otherwise it is removed, failed with
                    // a timeout message, and releaseIfIdle is called.
                    MessengerConnection connection = (MessengerConnection) this.first;
                    int requestId = ((PendingRequest) this.second).requestId;
                    synchronized (connection) {
                        PendingRequest request = (PendingRequest) connection.pendingRequests.get(requestId);
                        if (request != null) {
                            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                            connection.pendingRequests.remove(requestId);
                            request.fail(new com.google.firebase.messaging.v_2("Timed out waiting for response",
                                    (Throwable) null));
                            connection.releaseIfIdle();
                        }
                    }
                    return;
                }
            case 22:
                {
                    // Drives a swipe settle animation: while the drag helper reports it is still
                    // settling, this same task is posted for the next animation frame, so it
                    // repeats until settling ends or there is no helper.
                    DragHelper dragHelper = ((SwipeDismissBehavior) this.second).a;
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        View view = (View) this.first;
                        WeakHashMap viewMap = ViewCompatTags.viewMap;
                        view.postOnAnimation(this);
                    }
                    return;
                }
            case 13:
                {
                    // Reports to the receiver whether the launcher's enabled flag is TRUE; a null
                    // flag counts as false.
                    AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.second;
                    MeasurementUtils utils = appMeasurementDynamiteService.l.utils;
                    AnimateLauncher.ensureNotNull(utils);
                    v0_2 receiver = (v0_2) this.first;
                    AnimateLauncher launcher = appMeasurementDynamiteService.l;
                    utils.returnBoolean(receiver, launcher.enabledFlag != null && launcher.enabledFlag.booleanValue());
                    return;
                }
            case 9:
                {
                    // Looks up the current session id. It is null when analytics storage consent
                    // is denied, when the stored session has expired at the clock's current time,
                    // or when the stored id is 0; otherwise the stored id is used.
                    v0_2 receiver = (v0_2) this.first;
                    BasePlayer player = (BasePlayer) this.second;
                    SessionTracker tracker = player.getSessionTracker();
                    Long sessionId;
                    if (!tracker.getStore().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        tracker.getLog().debugLog.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else if (!tracker.getStore().isSessionExpired(((AnimateLauncher) tracker.host).clock.currentTimeMillis())
                            && tracker.getStore().sessionId.get() != 0L) {
                        sessionId = tracker.getStore().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                    // A found id goes back through returnLong; otherwise null is handed to the
                    // receiver directly, and a RemoteException from that is logged. Example:
                    // consent granted, a live session and stored id 42 return 42.
                    if (sessionId != null) {
                        MeasurementUtils utils = ((AnimateLauncher) player.host).utils;
                        AnimateLauncher.ensureNotNull(utils);
                        utils.returnLong(receiver, sessionId);
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            receiver.zza(null);
                        } catch (RemoteException e) {
                            AiChatContent aiChatContent = ((AnimateLauncher) player.host).logger;
                            AnimateLauncher.ensureInitialized(aiChatContent);
                            aiChatContent.errorLog.logValue(e, "getSessionId failed with exception");
                        }
                    }
                    return;
                }
            // Kinds outside 0 to 22 treat first as a ValueConsumer and pass it second.
            default:
                ((ValueConsumer) this.first).accept(this.second);
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom form: the class's simple name with an entry holding the
        // presenter linked after the builder's tail; every other kind uses the default Object
        // string.
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    ToStringBuilder builder = new ToStringBuilder(DispatchTask.class.getSimpleName(), 10);
                    SearchPresenter searchPresenter = (SearchPresenter) this.second;
                    com.google.android.gms.internal.measurement.q4_2 entry =
                            new com.google.android.gms.internal.measurement.q4_2(4, false);
                    ((com.google.android.gms.internal.measurement.q4_2) builder.tail).X = entry;
                    builder.tail = entry;
                    entry.y = searchPresenter;
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }
}
