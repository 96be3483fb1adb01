/*
 * Adapts one wrapped target object to many callback interfaces. Each method casts target to the
 * type it needs, so a bridge only works for the methods that match what it was built with; other
 * calls throw ClassCastException. The int constructor picks a built-in target, and
 * setEventReceiver can replace it later. Methods include analytics breadcrumbs, provider lookups
 * that refuse null, scroll scaling, list bounds, a compare-and-set state cell, JSON tree
 * conversion and task submission.
 */
package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import app.data.impl.AnalyticsRepositoryImpl
import authevents.AuthFailureTask
import basics.UnmatchedBranchException
import breadcrumbs.BreadcrumbSource
import breadcrumbtasks.WriteBreadcrumbTask
import cache.CacheKey
import cache.CachedResult
import cache.ResultCache
import com.amplitude.common.Logger
import com.amplitude.core.Amplitude
import com.amplitude.core.LoggerProvider
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.fc_2
import com.google.android.gms.internal.play_billing.o1_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.w_2
import com.google.gson.q_2
import com.google.gson.s_2
import com.google.gson.u_2
import com.google.gson.y_2
import com.google.gson.reflect.TypeToken
import compat.Api28Variant
import crashlaunch.SettingsCallbackHolder
import crashreport.BreadcrumbHandler
import crashreport.CrashReporter
import dispatch.DispatchRunnable
import eventlog.EventLogger
import events.EventReceiver
import flows.StateCell
import flows.StateCells
import geometry.PackedOffset
import imagestate.ImageStateHolder
import imagestate.LoadedState
import imagetarget.ImageTarget
import injection.ValueProvider
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import jsonbind.ElementReader
import jsonbind.ElementWriter
import jsonbind.TreeTypeAdapter
import legacy.PreApi28Variant
import listlayout.BoundsCallback
import listlayout.ListLayoutManager
import listlayout.ListLayoutParams
import logging.DebugLog
import mainthread.HandlerFactory
import mainthread.ThreadExecutor
import org.json.JSONException
import org.json.JSONObject
import pointer.PointerChange
import pointer.PointerFrame
import providers.ObjectSource
import provision.InstanceProvider
import settings.AppSettings
import storestate.DataState
import storestate.DataTransform
import storestate.FinalState
import storestate.StoreSnapshot
import storestate.StoreState
import storestate.UninitializedState
import storestate.UnreadState
import units.ScreenDensity

class PlatformBridge(@JvmField var target: Any?) :
    EventReceiver, InstanceProvider, BreadcrumbSource, EventLogger, LoggerProvider, ValueProvider,
    BoundsCallback, DataTransform, ImageTarget, y_2, q_2 {

    // Picks the wrapped value for the given variant
    constructor(kind: Int) : this(
        when (kind) {
            11 -> CopyOnWriteArrayList<Any?>()
            15 -> fc_2.a()
            18 -> StateCells.of(UninitializedState.INSTANCE)
            21 -> HandlerFactory.forLooper(Looper.getMainLooper())
            else -> if (Build.VERSION.SDK_INT >= 28) Api28Variant(8) else PreApi28Variant(1)
        }
    )

    constructor(produceNewData: Function1<*, *>) : this(produceNewData as Any?)

    constructor() : this(null as Any?)

    override fun onAnalyticsEvent(name: String, params: Bundle) {
        // With no receiver registered, events are dropped without logging.
        val handler = target as BreadcrumbHandler?
        if (handler != null) {
            try {
                // Example: event "purchase" with params {value=5} becomes
                // $A$:{"name":"purchase","parameters":{"value":5}}, with key order set by
                // JSONObject.
                val entry = "\$A\$:" + buildEventJson(name, params)
                val core = handler.core
                // The breadcrumb time is milliseconds since core.startTime, taken on the calling
                // thread before the write is queued.
                val elapsed = System.currentTimeMillis() - core.startTime
                core.worker.executor.submit(WriteBreadcrumbTask(core, elapsed, entry))
                return
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
                return
            }
        }
    }

    override fun setEventReceiver(analyticsEventReceiver: BreadcrumbHandler) {
        // Replaces whatever target the bridge held, so later onAnalyticsEvent calls use this
        // handler.
        target = analyticsEventReceiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun get(): Any {
        val packageName = ((target as ObjectSource).get() as Context).packageName
        // A provider here may not return null, so a missing package name fails fast with
        // NullPointerException.
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    override fun getLogger(amplitude: Amplitude): Logger {
        return (target as AnalyticsRepositoryImpl).amplitudeLogger
    }

    /**
     * Sums the scroll deltas of every change in the frame, then scales each axis by a negated
     * factor. Above SDK 26 the factors come from ScrollFactors and the ViewConfiguration target;
     * otherwise both axes use density.toPx(64).
     */
    fun computeVelocity(density: ScreenDensity, pointers: PointerFrame): Long {
        val configuration = target as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        val verticalScale = -(if (sdk > 26) ScrollFactors.verticalScrollFactor(configuration) else density.toPx(64))
        val horizontalScale = -(if (sdk > 26) ScrollFactors.horizontalScrollFactor(configuration) else density.toPx(64))
        val changes = pointers.changes
        var sum = PackedOffset(0L)
        val size = changes.size
        var index = 0
        var packed = 0L
        // packed is read before the bounds check, so after the loop it holds the full sum; with no
        // changes it stays 0.
        while (true) {
            packed = sum.packedValue
            if (index >= size) {
                break
            }
            sum = PackedOffset(PackedOffset.plus(packed, (changes[index] as PointerChange).scrollDelta()))
            index++
        }
        // The packed offset stores x as float bits in the upper 32 bits and y in the lower 32.
        // Example: deltas (0,1) and (0,2) sum to (0,3), and if toPx(64) returns 128 on an older
        // SDK, y becomes -384.
        val velocityX = Float.fromBits((packed shr 32).toInt()) * horizontalScale
        val velocityY = Float.fromBits((packed and 0xffffffffL).toInt()) * verticalScale
        // The y bits are masked so a negative float's sign extension cannot overwrite x in the
        // upper half.
        return (velocityX.toRawBits().toLong() shl 32) or (velocityY.toRawBits().toLong() and 0xffffffffL)
    }

    override fun setImage(drawable: Drawable?) {
        val holder = target as ImageStateHolder
        // A null drawable still moves the holder to LoadedState, with a null painter.
        holder.updateState(LoadedState(if (drawable != null) holder.toPainter(drawable) else null))
    }

    override fun getChildView(index: Int): View? {
        return (target as ListLayoutManager).getChildAt(index)
    }

    override fun getCount(): Int {
        // Returns the layout manager's start padding, not a child count.
        return (target as ListLayoutManager).getStartPadding()
    }

    override fun getAvailableHeight(): Int {
        val layoutManager = target as ListLayoutManager
        // The usable extent ends where the end padding starts.
        return layoutManager.height - layoutManager.getEndPadding()
    }

    override fun getTopOffset(childAt: View): Int {
        val layoutParams = childAt.layoutParams as ListLayoutParams
        // The outer top edge includes decoration and margin. Example: top 100, decor inset 4 and
        // margin 8 give 88.
        return childAt.top - (childAt.layoutParams as ListLayoutParams).decorInsets.top - layoutParams.topMargin
    }

    override fun getBottomOffset(childAt: View): Int {
        val layoutParams = childAt.layoutParams as ListLayoutParams
        // Mirrors getTopOffset: bottom 200, decor inset 4 and margin 8 give 212.
        return childAt.bottom + (childAt.layoutParams as ListLayoutParams).decorInsets.bottom + layoutParams.bottomMargin
    }

    override fun setPlaceholder(drawable: Drawable?) {
    }

    override fun setErrorPlaceholder(drawable: Drawable?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeAction(currentState: StoreSnapshot): Any? {
        // The target must be the one-argument function given to the function constructor; it
        // computes the new data from the snapshot.
        return (target as Function1<Any?, Any?>).invoke(currentState)
    }

    override fun getProvidedInstance(): Any {
        // Delegates to the wrapped provider and rejects a null executor in the same way as get().
        val executor = (target as InstanceProvider).getProvidedInstance() as ThreadExecutor?
        if (executor == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return executor
    }

    fun getCachedResult(): CachedResult? {
        val owner = target as a5_2
        val cache = owner.Y as ResultCache
        // owner.a(true) and the lookup share the cache's lock, so no other code synchronized on
        // the cache runs between them.
        val entry = synchronized(cache) {
            owner.a(true)
            cache.lookup((owner.y as CacheKey).key)
        }
        // A cache miss returns null instead of an empty CachedResult.
        if (entry != null) {
            return CachedResult(entry)
        }
        return null
    }

    fun getState(): StoreState {
        return (target as StateCell).value as StoreState
    }

    fun getSessionsEnabled(): Boolean? {
        val bundle = target as Bundle
        // Returning null when the key is absent keeps "not set" apart from an explicit false.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return bundle.getBoolean("firebase_sessions_enabled")
        }
        return null
    }

    fun onAuthFailure(reason: String) {
        DebugLog.debug("HSEvntPrxy", "Authentication failure, reason: " + reason, null)
        (target as w_2).j(AuthFailureTask(reason, this))
    }

    fun onEventOccurred(event: String, data: HashMap<*, *>) {
        DebugLog.debug("HSEvntPrxy", "Event occurred: " + event, null)
        (target as w_2).j(DispatchRunnable(this, data, event, 21))
    }

    /**
     * Both branches return Tasks.d(null). Reports are only prepared and sent when settings
     * arrived, and reportsDone is completed only on that path.
     */
    override fun then(result: Any?): Task<Any?> {
        val settings = result as AppSettings?
        val holder = target as SettingsCallbackHolder
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.d(null)
        }
        val reporter = holder.owner as CrashReporter
        CrashReporter.prepareReports(reporter)
        // Sending uses the reporter's worker executor, and reportsDone is completed after this
        // call returns.
        reporter.uploader.sendReports(null, reporter.worker.executor)
        reporter.reportsDone.complete(null)
        return Tasks.d(null)
    }

    fun fromJson(json: s_2?, typeOfT: Type): Any? {
        val gson = (target as TreeTypeAdapter).gson
        val token = TypeToken.get(typeOfT)
        // A null tree gives null without calling gson. The TypeToken is still built first, so
        // typeOfT is always wrapped.
        if (json == null) {
            return null
        }
        return gson.b(ElementReader(json), token)
    }

    fun updateState(newState: StoreState) {
        val state = target as StateCell
        var current: Any?
        var next: StoreState
        // Compare-and-set loop: it rereads the cell and retries whenever another thread changed
        // the value between the read and the swap.
        do {
            current = state.value
            next = current as StoreState
            // Unread and uninitialized states are always replaced. A DataState is replaced only by
            // a newer version. A FinalState is kept. Any other state throws
            // UnmatchedBranchException.
            if (next !is UnreadState && next != UninitializedState.INSTANCE) {
                if (next !is DataState) {
                    if (next !is FinalState) {
                        throw UnmatchedBranchException(0)
                    }
                    // continue jumps to the loop condition with next equal to current, so the swap
                    // writes the same value back and the final state stays.
                    continue
                }
                // Equal versions keep the current data. Example: current version 3 with new
                // version 3 stays, while new version 4 replaces it.
                if (newState.version <= next.version) {
                    continue
                }
            }
            next = newState
        } while (!state.compareAndSet(current, next))
    }

    fun toJsonTree(src: Any?): s_2 {
        val gson = (target as TreeTypeAdapter).gson
        if (src == null) {
            // A null source becomes u_2.x without calling gson.
            return u_2.x
        }
        // The runtime class is used, so a subclass is written with its own fields and not those of
        // a declared supertype.
        val type = src.javaClass
        val writer = ElementWriter()
        gson.l(src, type, writer)
        return writer.result()
    }

    /**
     * Wraps the runnable in o1_2, submits it to the ExecutorService target and returns the task's
     * X.
     */
    fun submitTask(runnable: Runnable): AtomicBoolean {
        try {
            val task = o1_2(runnable)
            (target as ExecutorService).submit(task)
            return task.X as AtomicBoolean
        } catch (e: Exception) {
            DebugLog.error("HSThreader", "Error while submitting request.", e)
            return AtomicBoolean(false)
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(eventName: String, params: Bundle): String {
            val json = JSONObject()
            val parametersJson = JSONObject()
            // Each bundle value goes in as it is, through JSONObject.put; a null value leaves that
            // key out.
            for (key in params.keySet()) {
                parametersJson.put(key, params.get(key))
            }
            json.put("name", eventName)
            json.put("parameters", parametersJson)
            return json.toString()
        }
    }
}
