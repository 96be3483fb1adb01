/*
 * One class stands in for many callback interfaces, and the Int given at construction picks the
 * branch each method takes. apply passes transport events through, encodes session events to UTF-8
 * JSON bytes, or reads transport contexts from SQLite. create hands the container to a registrar
 * function, construct builds an empty collection, and then handles the outcome of enqueuing a
 * Crashlytics report. Several other methods ignore kind.
 */
package app.crash2

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import app.rollouts.ReportLogger
import bundles.Bundle2
import com.selnodex.errors.SelnodexError
import com.selnodex.utils.ErrorCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentContainer
import components.ComponentRegistrar2
import config.ConfigListener
import containers.BoundedQueue
import containers.CollectionProvider
import crashshield.CrashGuard
import events.EventSink
import extractors.DefaultExtractor
import handlers.ExecutorHandler
import handlers.MapStore
import logging.LoggingStage
import logging.TransportEvent
import media.Source
import media.Track
import offers.OfferType
import options.Options
import priority.PriorityMapper
import reports.ReportEnvelope
import retry.RetryListener
import sessions.SessionEvent
import sessions.SessionEvents
import streams.StreamTransport
import suppliers.SupplierBridge
import toggles.GpsTopicsToggle
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ExecutorService

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour.
 */
class MultiModeHandler(val kind: Int) :
    MapStore,
    ComponentRegistrar2,
    EventSink,
    Source,
    StreamTransport,
    Bundle2,
    SupplierBridge,
    ErrorCallback,
    ExecutorHandler,
    ConfigListener,
    CollectionProvider,
    RetryListener {

    // The first argument is not used.
    constructor(owner: Any?, kind: Int) : this(kind)

    /**
     * Always false, whatever kind is.
     */
    override fun shouldSkip(): Boolean = false

    /**
     * Ignores kind; input must be an ExecutorService or the cast throws ClassCastException, and
     * shutdown lets queued tasks finish while refusing new ones.
     */
    override fun accept(input: Any?) {
        (input as ExecutorService).shutdown()
    }

    /**
     * Kind 2 only casts, kind 4 encodes, and every other kind, including 0, treats input as a
     * SQLiteDatabase.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        2 -> input as TransportEvent
        4 -> {
            val json = SessionEvents.SESSION_EVENT_ENCODER.encode(input as SessionEvent)
            Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
            json.toByteArray(Charsets.UTF_8)
        }
        else -> {
            val buf = ArrayList<Any>()
            // The join keeps only contexts that have at least one event, and distinct stops a
            // context with several events from appearing more than once.
            val c = (input as SQLiteDatabase).rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                emptyArray(),
            )
            // The cursor is closed in finally, so it is released even when reading a row throws.
            try {
                while (c.moveToNext()) {
                    val builder = OfferType.builder()
                    // Columns are read by position: 1 is backend_name, 2 is priority, 3 is extras.
                    builder.setBackendName(c.getString(1))
                    builder.priority = PriorityMapper.fromInt(c.getInt(2))
                    // A null extras column stays null; otherwise it is Base64-decoded with flags
                    // 0, the DEFAULT mode.
                    builder.extras = c.getString(3)?.let { Base64.decode(it, 0) }
                    buf.add(builder.buildEventData())
                }
            } finally {
                c.close()
            }
            // Empty list when no context has events.
            buf
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Kind 17 returns the FlacExtractor constructor taking one int only when the FLAC library
     * reports itself available, otherwise null; every other kind returns the no-argument
     * MidiExtractor constructor. Reflection failures propagate as the declared exceptions.
     */
    fun getConstructor(): Constructor<out Track>? = when (kind) {
        17 -> {
            val flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
            // invoke(null) calls isAvailable statically; any result other than Boolean true, null
            // included, counts as unavailable.
            if (flacLibraryClass.getMethod("isAvailable").invoke(null) == true) {
                Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(Track::class.java)
                    .getConstructor(Integer.TYPE)
            } else {
                null
            }
        }
        else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(Track::class.java)
            .getConstructor()
    }

    /**
     * Kind 1 uses FirebaseInstallationsRegistrar; kinds 6 to 10 each pick a
     * FirebaseSessionsRegistrar function, and any unlisted kind, such as 0, falls to b.
     */
    override fun create(container: ComponentContainer): Any? = when (kind) {
        1 -> FirebaseInstallationsRegistrar.a(container)
        6 -> FirebaseSessionsRegistrar.f(container)
        7 -> FirebaseSessionsRegistrar.e(container)
        8 -> FirebaseSessionsRegistrar.d(container)
        9 -> FirebaseSessionsRegistrar.c(container)
        10 -> FirebaseSessionsRegistrar.a(container)
        else -> FirebaseSessionsRegistrar.b(container)
    }

    override fun createExtractors(): Array<Track> = when (kind) {
        // Kind 3 gives one LoggingStage built with Options.DEFAULT and 16; any other kind gives
        // one DefaultExtractor.
        3 -> arrayOf<Track>(LoggingStage(Options.DEFAULT, 16))
        else -> arrayOf<Track>(DefaultExtractor())
    }

    /**
     * Ignores kind; sets GpsTopicsToggle.enabled to the argument only while CrashGuard has not
     * disabled GpsTopicsToggle, and hands any Throwable to CrashGuard.handle instead of letting it
     * propagate.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            if (!CrashGuard.isDisabled(GpsTopicsToggle::class.java)) {
                try {
                    GpsTopicsToggle.enabled.set(true)
                } catch (e: Throwable) {
                    CrashGuard.handle(e, GpsTopicsToggle::class.java)
                }
            }
        } else {
            if (!CrashGuard.isDisabled(GpsTopicsToggle::class.java)) {
                try {
                    GpsTopicsToggle.enabled.set(false)
                } catch (e: Throwable) {
                    CrashGuard.handle(e, GpsTopicsToggle::class.java)
                }
            }
        }
    }

    /**
     * Each call returns a new empty collection; TreeSet and TreeMap get no comparator, so their
     * elements or keys must be Comparable.
     */
    override fun construct(): Any = when (kind) {
        20 -> LinkedHashMap<Any?, Any?>()
        21 -> BoundedQueue(true)
        22 -> TreeSet<Any?>()
        23 -> LinkedHashSet<Any?>()
        24 -> ArrayDeque<Any?>()
        25 -> ArrayList<Any?>()
        26 -> ConcurrentSkipListMap<Any?, Any?>()
        27 -> ConcurrentHashMap<Any?, Any?>()
        else -> TreeMap<Any?, Any?>()
    }

    /**
     * Accepts the error and takes no action, for every kind.
     */
    override fun onResult(error: SelnodexError?) {
    }

    override fun then(task: Task<*>?): Any? {
        // task must be non-null or !! throws NullPointerException; when p() is true the result is
        // cast to ReportEnvelope.
        if (task!!.p()) {
            val r = task.result as ReportEnvelope
            ReportLogger.DEFAULT.debug("Crashlytics report successfully enqueued to DataTransport: " + r.reportId)
            val file = r.file
            // The file is deleted only after enqueueing; a failed delete is logged as a warning
            // and still returns true.
            if (file.delete()) {
                ReportLogger.DEFAULT.debug("Deleted report file: " + file.path)
            } else {
                ReportLogger.DEFAULT.warning(
                    "Crashlytics could not delete report file: " + file.path,
                    null,
                )
            }
            return true
        }
        // Otherwise logs the task's exception and returns false.
        Log.w(
            "FirebaseCrashlytics",
            "Crashlytics report could not be enqueued to DataTransport",
            task.exception,
        )
        return false
    }

    override fun logSettingsError(e: Exception?) {
        // Logs at error level with the exception attached; kind is ignored.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }

}
