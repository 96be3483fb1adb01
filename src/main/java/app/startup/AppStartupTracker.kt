package app.startup

import android.os.SystemClock
import android.util.Log
import app.analytics.events.AppStartupCompletedEvent
import app.analytics.events.AppStartupPhaseEvent
import app.domain.repositories.AnalyticsRepository
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/** Tracks app bootstrap phases and first screen visibility. */
class AppStartupTracker(val analytics: AnalyticsRepository) {
    @Volatile
    private var coldStart: Boolean = true
    @Volatile
    var firstScreenReported: Boolean = false
    /**
     * Until markKoinReady runs, sinceStartMs is measured from when this tracker was constructed.
     */
    var startTime: Long = SystemClock.elapsedRealtime()
    val phaseStarts = ConcurrentHashMap<String, Long>()

    /** Whether a phase is open, so that a start measurement is under way. */
    val isActive: Boolean get() = phaseStarts.isNotEmpty()


    /** Starts timing for a named phase. */
    fun beginPhase(phase: String) {
        val now = SystemClock.elapsedRealtime()
        // Beginning the same phase again overwrites its earlier start time.
        phaseStarts[phase] = now
        logEvent(phase, 0, now - startTime, "start", null)
    }

    /** Finishes timing for a phase successfully. */
    fun endPhase(phase: String) {
        val now = SystemClock.elapsedRealtime()
        val start = phaseStarts.remove(phase)
        // A phase that was never begun, or was already ended, reports a duration of 0.
        val duration = start?.let { now - it } ?: 0L
        logEvent(phase, duration, now - startTime, "ok", null)
    }

    /**
     * Signals that Koin is initialized so timings are measured from that
     * moment.
     */
    fun markKoinReady(koinReadyTime: Long) {
        // Consider any call to this method to mean a clean/cold start.
        coldStart = true
        firstScreenReported = false
        startTime = koinReadyTime
        // Phases still open are dropped here, so ending them later reports a duration of 0.
        phaseStarts.clear()
        phaseStarts["koin_ready"] = koinReadyTime
        // This phase is logged with zero offsets because startTime now equals koinReadyTime.
        logEvent("koin_ready", 0, 0, "start", null)
    }

    /** Marks a phase as failed and records the error details. */
    fun failPhase(phase: String, error: String) {
        val now = SystemClock.elapsedRealtime()
        val start = phaseStarts.remove(phase)
        val duration = start?.let { now - it } ?: 0L
        logEvent(phase, duration, now - startTime, "error", error)
    }

    /**
     * Measures the execution of [block] for the given phase and
     * records success or failure along with duration.
     */
    suspend fun <T> trackPhase(phase: String, block: suspend () -> T): T {
        beginPhase(phase)
        val result = try {
            // The cancellation catch must come before Throwable, or cancellations would be logged
            // as errors. Both handlers rethrow so the caller sees the original exception.
            block()
        } catch (e: CancellationException) {
            // Cancellation is reported as a timeout.
            val now = SystemClock.elapsedRealtime()
            val start = phaseStarts.remove(phase)
            val duration = start?.let { now - it } ?: 0L
            logEvent(phase, duration, now - startTime, "timeout", null)
            throw e
        } catch (t: Throwable) {
            // A null message is logged as the text "null".
            failPhase(phase, t.message.toString())
            throw t
        }
        endPhase(phase)
        return result
    }

    /** Logs phase metrics to analytics using a unified payload. */
    private fun logEvent(
        phase: String,
        durationMs: Long,
        sinceStartMs: Long,
        status: String,
        error: String?
    ) {
        val startType = if (coldStart) "cold" else "warm"
        analytics.trackEvent(
            AppStartupPhaseEvent(
                phase = phase,
                durationMs = durationMs,
                sinceStartMs = sinceStartMs,
                startType = startType,
                status = status,
                error = error,
            )
        )
        val errorSuffix = error?.let { " error=$it" } ?: ""
        Log.i(
            "AppStartup",
            "$phase $status durationMs=$durationMs sinceStartMs=$sinceStartMs startType=$startType$errorSuffix"
        )
    }

    /** Logs the start as delayed: the first screen is not shown yet when the start screen gives up waiting. */
    fun onStartupDelayed() {
        val now = SystemClock.elapsedRealtime()
        logEvent("startup", 0, now - startTime, "delayed", null)
    }

    /** Marks that the first screen is shown, once per start. */
    fun markFirstScreen(destination: String) {
        // Only the first call after construction or markKoinReady is reported.
        if (firstScreenReported) return
        firstScreenReported = true
        val now = SystemClock.elapsedRealtime()
        val total = now - startTime
        val startType = if (coldStart) "cold" else "warm"
        // The total time is used as both the duration and the offset.
        logEvent("first_screen_shown", total, total, "ok", null)
        analytics.trackEvent(
            AppStartupCompletedEvent(
                totalMs = total,
                destination = destination,
                startType = startType,
            )
        )
        Log.i("AppStartup", "first_screen destination=$destination totalMs=$total startType=$startType")
        // Later phases are tagged warm until markKoinReady resets this.
        coldStart = false
    }

    /** failPhase under the name the error handlers call it by (the operation that failed, its message). */
    fun trackError(phase: String, error: String) = failPhase(phase, error)
}
