/*
 * Runs one of many unrelated deferred jobs as a single Runnable. run() picks a branch from the
 * integer taskId and casts target and argument to the types that branch expects, so each caller
 * must pair an id with matching objects or a ClassCastException is thrown. The branches do things
 * such as filling preferences, releasing a latch, forwarding platform media metrics, writing
 * install and kit records to shared preferences, queueing app events, handing off providers and
 * recording non-fatal exceptions. Any id outside 0 to 28 falls through to the
 * connectivity-receiver branch. State lives in the target objects and preferences, and a branch
 * takes a lock only where it synchronizes explicitly.
 */
package app.tasks2

import android.app.job.JobParameters
import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.util.Pair
import androidx.lifecycle.o0_2
import bj.a0_2
import bj.m0_2
import app.tasks2.x_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import g8.d0_2
import app.media.parcel.c0_2
import app.media.parcel.e0_2
import app.media.parcel.f0
import app.media.parcel.h0_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONException
import q8.r0_2
import w7.q1_2
import y8.z_2
import commonutil.t1_2

/**
 * Runs one of several deferred tasks, selected by [taskId], on [target] with [argument].
 */
class TaskRunner(
    val taskId: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * Reorders its parameters so the Context becomes argument, which the branches that read a
     * Context (0, 7, 12, 25 and else) expect.
     */
    constructor(context: Context, target: Any?, taskId: Int) : this(taskId, target, context)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // A return inside any branch leaves run() entirely, so the install and metadata branches
        // use it to skip their remaining steps.
        when (taskId) {
            0 -> {
                val state = target as x_2
                val context = argument as Context?
                if (state.a == null && context != null) {
                    state.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            1 -> {
                val component = target as co.d_2
                val latch = argument as CountDownLatch
                // Any exception from the transport call is swallowed, so control always reaches
                // countDown and a thread waiting on the latch is never left blocked by a failed
                // call.
                try {
                    val transport = component.h
                    val priority = oj.d_2.HIGHEST
                    val transportContext = transport.a.b(priority)
                    rj.r_2.a().d.c(transportContext, 1)
                } catch (ignored: Exception) {
                }
                latch.countDown()
            }
            2 -> {
                // Branches 2 to 6 differ only in the event type, and each hands its event
                // unchanged to the matching report method on listener.d.
                val listener = target as h8.l
                val event = argument as TrackChangeEvent
                listener.d.reportTrackChangeEvent(event)
            }
            3 -> {
                val listener = target as h8.l
                val event = argument as NetworkEvent
                listener.d.reportNetworkEvent(event)
            }
            4 -> {
                val listener = target as h8.l
                val event = argument as PlaybackErrorEvent
                listener.d.reportPlaybackErrorEvent(event)
            }
            5 -> {
                val listener = target as h8.l
                val metrics = argument as PlaybackMetrics
                listener.d.reportPlaybackMetrics(metrics)
            }
            6 -> {
                val listener = target as h8.l
                val event = argument as PlaybackStateEvent
                listener.d.reportPlaybackStateEvent(event)
            }
            7 -> {
                val applicationId = target as String
                val applicationContext = argument as Context
                val guardTarget = hi.u_2.a
                // The whole branch is skipped when gj.a_2.b returns true for the guard target, and
                // any Throwable escaping the inner block is passed to gj.a_2.a instead of
                // propagating.
                if (!gj.a_2.b(guardTarget)) {
                    try {
                        try {
                            val attributionIdentifiers = ki.c_2.j(applicationContext)
                            val sharedPreferences = applicationContext.getSharedPreferences(
                                "com.facebook.sdk.attributionTracking",
                                Context.MODE_PRIVATE,
                            )
                            // The key is the application id with "ping" appended, so id "123"
                            // gives "123ping", and a stored value of 0 means no ping has been
                            // recorded for that id.
                            val pingKey = "$applicationId" + "ping"
                            val lastPing = sharedPreferences.getLong(pingKey, 0L)
                            val publishParams = try {
                                ui.f_2.a(
                                    ui.e_2.MOBILE_INSTALL_EVENT,
                                    attributionIdentifiers,
                                    t1_2.o(applicationContext),
                                    hi.u_2.f(applicationContext),
                                    applicationContext,
                                )
                            } catch (e: JSONException) {
                                // The JSONException is rethrown wrapped, and is then handled by
                                // the surrounding catch blocks rather than escaping run().
                                throw hi.p_2("An error occurred while publishing install.", e)
                            }

                            ii.m.c
                            val referrerData = mm.e_2.f()
                            // The referrer entry is added only when mm.e_2.f returns data, so the
                            // parameters may lack it.
                            if (referrerData != null) {
                                publishParams.put("install_referrer", referrerData)
                            }

                            val activitiesUrl = String.format("%s/activities", applicationId)
                            c0_2.j
                            val graphRequest = hq.a_2.o(
                                null,
                                activitiesUrl,
                                publishParams,
                                null,
                            )
                            // Nothing is stored when a ping time already exists or when the
                            // request's result has a non-null c, so the timestamp and the log line
                            // below are written only on the path that passes both checks.
                            if (lastPing != 0L || graphRequest.c().c != null) {
                                return
                            }

                            val editor = sharedPreferences.edit()
                            editor.putLong(pingKey, System.currentTimeMillis())
                            // apply() writes asynchronously, so a read made right after this may
                            // still see the old preference value.
                            editor.apply()

                            val logger2 = a0_2.c
                            val behavior = h0_2.APP_EVENTS
                            val message = "MOBILE_APP_INSTALL has been logged"
                            logger2.k(behavior, "hi.u", message)
                        } catch (e: Exception) {
                            m0_2.B("Facebook-publish", e)
                        }
                    } catch (e: Throwable) {
                        gj.a_2.a(e, guardTarget)
                    }
                }
            }
            8 -> {
                val callbacks = target as ArrayList<Pair<hi.y_2, f0>>
                val requests = argument as e0_2
                // All paired callbacks run first, each with its own f0 value, and only then is
                // every callback in requests.Y called with the whole request object.
                callbacks.forEach { pair ->
                    pair.first.a(pair.second)
                }
                requests.Y.forEach { callback ->
                    callback.a(requests)
                }
            }
            9 -> {
                val predicate = target as ic.s_2
                val action = argument as jc.j_2
                // The action is cancelled with interruption when predicate.x.x is a jc.a_2, and
                // otherwise it receives the value from predicate.Y.a().
                if (predicate.x.x is jc.a_2) {
                    action.cancel(true)
                } else {
                    action.l(predicate.Y.a())
                }
            }
            10 -> {
                val accessTokenAppId = target as ii.b_2
                val appEvent = argument as ii.f_2
                if (!gj.a_2.b(ii.j_2::class.java)) {
                    try {
                        val eventStore = ii.j_2.a
                        // The event is added under the store's lock, and nothing is added when j
                        // returns null for this id.
                        synchronized(eventStore) {
                            eventStore.j(accessTokenAppId)?.a(appEvent)
                        }
                        ii.m.c
                        // When mm.e_2.e() is not 2 and the store reports more than 100, for
                        // example 101, the threshold path runs at once; otherwise a task is
                        // scheduled 15 seconds out, but only if none is pending in ii.j_2.c.
                        if (mm.e_2.e() != 2 && ii.j_2.a.i() > 100) {
                            ii.j_2.d(ii.q_2.EVENT_THRESHOLD)
                        } else if (ii.j_2.c == null) {
                            ii.j_2.c = ii.j_2.b.schedule(
                                ii.j_2.d,
                                15L,
                                TimeUnit.SECONDS,
                            )
                        }
                    } catch (e: Throwable) {
                        gj.a_2.a(e, ii.j_2::class.java)
                    }
                }
            }
            11 -> {
                val accessTokenAppId = target as ii.b_2
                val appEvents = argument as ii.w_2
                if (!gj.a_2.b(ii.j_2::class.java)) {
                    try {
                        ii.k_2.a(accessTokenAppId, appEvents)
                    } catch (e: Throwable) {
                        gj.a_2.a(e, ii.j_2::class.java)
                    }
                }
            }
            12 -> {
                val logger = target as ii.m
                val context = argument as Context
                val kitBit = Bundle()
                // cls and bit are parallel arrays, so index i in one must match index i in the
                // other, and adding an entry to one without the other breaks the pairing.
                val cls = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )
                val bit = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included",
                )
                var bitmask = 0
                // Each class that loads sets bit i. For example, if only the entries at index 0
                // and 9 exist, the bitmask is 1 + 512 = 513 and the bundle holds those two keys.
                cls.indices.forEach { i ->
                    try {
                        Class.forName(cls[i])
                        kitBit.putInt(bit[i], 1)
                        bitmask = bitmask or (1 shl i)
                    } catch (ignored: ClassNotFoundException) {
                    }
                }

                val prefs = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE,
                )
                // The event is logged only when the set of kits differs from the stored bitmask,
                // so it fires once per change. A first run with no kits found matches the default
                // 0 and logs nothing.
                if (prefs.getInt("kitsBitmask", 0) != bitmask) {
                    val editor = prefs.edit()
                    editor.putInt("kitsBitmask", bitmask).apply()
                    logger.g("fb_sdk_initialize", kitBit)
                }
            }
            13 -> {
                val client = target as jp.e_2
                val messageData = argument as jp.b_2
                client.d(messageData.a, messageData.b)
            }
            14 -> {
                val promise = target as pn.p_2<Any?>
                val value = argument as qo.b_2<Any?>
                // The provider may be set only once: any value other than the sentinel pn.p_2.d in
                // b means an earlier call has already run.
                if (promise.b != pn.p_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Swap in the provider and take the pending handler under the lock.
                val handler = synchronized(promise) {
                    val pending = promise.a
                    promise.a = null
                    promise.b = value
                    pending
                }
                // The handler is called outside the lock, which avoids holding the promise's
                // monitor while external code runs.
                handler.d(value)
            }
            15 -> {
                val supplier = target as pn.o_2<Any?>
                val result = argument as qo.b_2<Any?>
                synchronized(supplier) {
                    // While b is null the result itself is queued in a. Once b exists, the value
                    // from result.get() is added directly, and the lock keeps these two paths from
                    // interleaving.
                    if (supplier.b == null) {
                        supplier.a.add(result)
                    } else {
                        supplier.b.add(result.get())
                    }
                }
            }
            16 -> {
                (target as z7.g_2<Any?>).accept(argument)
            }
            17 -> {
                (target as r0_2).E(argument as z_2)
            }
            18 -> {
                val runnable = argument as Runnable
                val thread = target as qn.a_2
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the wrapped runnable starts, so that runnable runs under them.
                android.os.Process.setThreadPriority(thread.c)
                thread.d?.let { policy ->
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            19 -> {
                (target as s20.l<t20.d_2<*>>).E(
                    argument as t20.d_2<*>,
                    Unit,
                )
            }
            20 -> {
                val settingsJson = argument as String
                (target as vn.m).c(settingsJson, false)
            }
            21 -> {
                val event = argument as eo.f_2
                (target as vn.p_2).a(event)
            }
            22 -> {
                val exception = argument as Throwable
                val span = target as vn.p_2
                val controller = span.g
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val recorder = controller.n
                // The exception is recorded only when there is no recorder or its e flag is false.
                if (recorder == null || !recorder.e.get()) {
                    // Integer division drops the milliseconds, so 12_345 ms gives a timestamp of
                    // 12 s.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.e()
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null,
                        )
                    } else {
                        val reporter = controller.m
                        val message = "Persisting non-fatal event for session " + sessionId
                        // Level 2 is Log.VERBOSE, so the message is built every time but printed
                        // only when verbose logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        reporter.q(exception, thread, sessionId, "error", timestampSeconds, false)
                    }
                }
            }
            23 -> {
                val value = argument as String
                val handler = target as vn.p_2
                val metadata = handler.g.d
                val sanitized = xn.d_2.a(1024, value)
                val reference = metadata.p0 as AtomicMarkableReference<String?>
                // The compare and set happen under the reference's monitor. An unchanged value
                // returns before the mark is set, so no follow-up task is submitted.
                synchronized(reference) {
                    val current = reference.reference
                    if (sanitized == current) {
                        return
                    }
                    reference.set(sanitized, true)
                }
                (metadata.Y as wn.e_2).b.a(o0_2(metadata, 14))
            }
            24 -> {
                val handler = target as hc.s_2
                val newValue = argument as q1_2
                val player = handler.y as d0_2
                z7.e0_2.a
                val playerImpl = player.x
                // The new value is stored on the player before the listener event is sent, so
                // listeners that read the field see the new value.
                playerImpl.f0_2 = newValue
                playerImpl.m.e(25, g8.c0_2(newValue))
            }
            25 -> {
                val activity = target as fi.l
                val context = argument as Context
                // The audio manager is stored in a static field before activity.h() runs, and it
                // is null if the service lookup returns null.
                x7.c_2.a = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                activity.h()
            }
            26 -> {
                val jobService = target as JobInfoSchedulerService
                val params = argument as JobParameters
                JobInfoSchedulerService.x
                // Passing false tells the platform JobScheduler that the job is finished and
                // should not be rescheduled.
                jobService.jobFinished(params, false)
            }
            27 -> {
                val store = target as bo.b_2
                val list = argument as List<*>
                (store.X as xn.g_2).i(store.y as String, list)
            }
            28 -> {
                val holder = target as com.google.firebase.messaging.x_2
                val newValue = argument
                val previousValue = holder.Y
                holder.Y = newValue

                // The value is always stored, but the player calls and the listener event run only
                // when it differs from the previous one, so repeated identical values cause no
                // work.
                if (previousValue != newValue) {
                    val player = (holder.X as g8.v_2).x
                    val value = newValue as Int
                    player.x0()
                    player.m0(1, 10, value)
                    player.m0(2, 10, value)
                    player.m.e(
                        21,
                        g8.x_2(value, 1),
                    )
                }
            }
            else -> {
                val observer = target as z7.v_2
                val context = argument as Context
                // Registers a new receiver for the connectivity-change broadcast on each run, so
                // running this branch twice registers two receivers.
                context.registerReceiver(
                    bj.d_2(observer, 3),
                    IntentFilter().apply {
                        addAction("android.net.conn.CONNECTIVITY_CHANGE")
                    },
                )
            }
        }
    }
}
