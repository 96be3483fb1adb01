/*
 * One class whose constructor `kind` picks what each of its interface methods does; every method
 * branches on that value and has a fallback branch for any kind it does not list. For kind 0,
 * `apply` turns a Payload into UTF-8 JSON bytes; for other kinds it wraps a SettingsInput in
 * Settings2. `createModules` hands back a single reader chosen by kind. `setEnabled(true)`
 * installs the crash handler and uploads stored reports for kind 3, runs startup tasks for kind 4,
 * and for other kinds starts the watchdog and a 500 ms poller once per process.
 */
package instrumentation

import android.util.Log

import androidx.fragment.app.t0_2

import features.Feature
import features.FeatureGate
import features.ReportFileFilter
import features.SupplierBridge
import features.UploadPolicy

import crashlog.ReportLoader

import events.EventSink

import startup.StartupTasks

import collect.MediaSession

import com.google.protobuf.e6_2

import container.FrameReader
import container.HeaderReader
import container.PacketReader
import container.StreamReader
import container.SyncReader

import playback.Settings2
import playback.PlaybackListener

import sdk.ApiRequest
import sdk.BatchTask
import sdk.RequestBatch
import sdk.SdkSettings
import sdk.SdkState

import java.io.File
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import transport.StreamTransport

import org.json.JSONException
import org.json.JSONObject

import player.Flags
import player.MagicViewModel

import media.Track
import media.Source

import model.Payload

import common.ListenerEvent
import common.TimeOffset
import common.SearchPresenter
import common.SettingsInput

import functions.Converter

import crash.CrashHandler
import diagnostics.Diagnostics
import guard.CrashGuard
import network.Requests
import reports.ReportCallback
import shield.ShieldState
import watchdog.Poller
import watchdog.Watchdog

/**
 * The same `kind` is read by every method, so a value meant for one branch also lands in the
 * fallback of the other methods; for example, kind 3 gives a RawReader from `createModules`.
 */
class DispatchTask(@JvmField val kind: Int) : StreamTransport,
    Converter,
    Source,
    SupplierBridge,
    EventSink,
    ListenerEvent,
    SearchPresenter {

    override fun accept(arg1: Any?, arg2: Flags?) {
        val heartRate = arg1 as PlaybackListener?

    }

    /**
     * For any kind other than 0, the argument must be a SettingsInput, or the cast throws
     * ClassCastException.
     */
    override fun apply(arg1: Any?): Any? {
        return when (kind) {
            0 -> {
                val search = arg1 as Payload
                Charset.forName("UTF-8").let { charset ->
                    jsonformat.JsonFormat.DEFAULT.encode(search).toByteArray(charset)
                }
            }
            else -> Settings2(arg1 as SettingsInput)
        }
    }

    /**
     * Every branch builds exactly one reader; kind 9, for example, yields HeaderReader(0), and
     * kinds 0 to 5 other than 2 get RawReader.
     */
    override fun createModules(): Array<Track> {
        return when (kind) {
            2 -> arrayOf(demux.TagReader())
            6 -> arrayOf(scan.ChunkReader())
            7 -> arrayOf(FrameReader())
            8 -> arrayOf(SyncReader())
            9 -> arrayOf(HeaderReader(0))
            10 -> arrayOf(PacketReader())
            11 -> {
                // Kind 11 builds its stream reader with a zero time offset and a reader factory
                // over an empty media session.
                val timeOffset = TimeOffset(0L)
                val readerFactory = payload.ReaderFactory(0, MediaSession.EMPTY)
                val source = defaults.StreamDefaults.SOURCE
                arrayOf(StreamReader(1, 1, source, timeOffset, readerFactory))
            }
            else -> arrayOf(basic.RawReader())
        }
    }

    /**
     * In every branch, a false argument does nothing, so this method only turns features on.
     */
    override fun setEnabled(arg1: Boolean) {
        when (kind) {
            3 -> {
                if (!arg1) {
                    return
                }
                // The lock makes the check and the install one step, so two callers cannot both
                // wrap the default handler; the new handler receives the previous default handler
                // rather than dropping it.
                synchronized(CrashHandler.LOCK) {
                    if (SdkState.isActive()) {
                        Diagnostics.start()
                    }
                    if (CrashHandler.instance != null) {
                        Log.w("fj.a", "Already enabled!")
                    } else {
                        CrashHandler.instance = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
                        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                    }
                }
                if (FeatureGate.isEnabled(Feature.CrashShield)) {
                    ShieldState.enabled = true
                    if (SdkState.isActive() && !UploadPolicy.isBlocked()) {
                        val reportDir: File? = t0_2.j()
                        // If the report directory is null, the empty array means no requests are
                        // built and no batch is sent.
                        val files: Array<File> = reportDir?.listFiles(ReportFileFilter(5)) ?: emptyArray()
                        val requests = ArrayList<ApiRequest>()
                        for (file in files) {
                            val report = ReportLoader.load(file)
                            if (report.isValid()) {
                                val body = JSONObject()
                                try {
                                    body.put("crash_shield", report.toString())
                                    // The request path is the app id followed by "/instruments".
                                    val path = String.format("%s/instruments", SdkSettings.getAppId())
                                    requests.add(Requests.newPostRequest(null, path, body, ReportCallback(report, 0)))
                                } catch (e: JSONException) {
                                    // a report that cannot be written as JSON is skipped
                                }
                            }
                        }
                        // all valid reports are sent as one batch
                        if (!requests.isEmpty()) {
                            val batch = RequestBatch(requests)
                            e6_2.H(batch)
                            BatchTask(batch).executeOnExecutor(SdkSettings.getExecutor())
                        }
                    }
                    CrashGuard.enabled = true
                }
                // The result of this check is not used.
                FeatureGate.isEnabled(Feature.ThreadCheck)
            }
            4 -> {
                if (!arg1) {
                    return
                }
                StartupTasks.run()
            }
            else -> {
                if (arg1) {
                    // The Watchdog class lock, together with the `started` flag below, makes sure
                    // the watchdog and poller start at most once, even when several threads call
                    // this at the same time.
                    synchronized(Watchdog::class.java) {
                        if (!CrashGuard.isCrashing(Watchdog::class.java)) {
                            try {
                                // `getAndSet(true)` lets only the first caller through. Because
                                // the flag is set before `prepare` runs, a throw from `prepare`
                                // goes to `CrashGuard.handle` and later calls do not start it
                                // again.
                                if (!Watchdog.started.getAndSet(true)) {
                                    if (SdkState.isActive()) {
                                        Watchdog.prepare()
                                    }
                                    if (!CrashGuard.isCrashing(Poller::class.java)) {
                                        try {
                                            // The first poll runs at once, then again 500 ms after
                                            // each run ends. With a fixed delay, a slow run pushes
                                            // back the next one instead of letting runs pile up.
                                            Poller.scheduler.scheduleWithFixedDelay(Poller.task, 0L, 500L, TimeUnit.MILLISECONDS)
                                        } catch (e: Throwable) {
                                            CrashGuard.handle(e, Poller::class.java)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handle(e, Watchdog::class.java)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun invoke(arg1: Any?) {
        when (kind) {
            // Kind 13 tells the view model that the first frame has been rendered.
            13 -> {
                (arg1 as MagicViewModel).onRenderedFirstFrame()
            }
            else -> {
                (arg1 as PlaybackListener).javaClass
            }
        }
    }
}
