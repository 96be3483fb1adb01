package app.crash

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The crash handler files a report of a crash with an SDK frame in its causes, and hands every crash on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashReportHandlerTest {
    private val reports = File(RuntimeEnvironment.getApplication().cacheDir, "instrument")
    private var handedOn: Throwable? = null
    private val handler = CrashReportHandler { _, e -> handedOn = e }

    private fun crash(className: String) = IllegalStateException("boom", RuntimeException("cause").apply {
        stackTrace = arrayOf(StackTraceElement(className, "run", "Sdk.java", 1))
    })

    @Test
    fun recordsACrashFromTheSdkAndHandsItOn() {
        val e = crash("com.facebook.Sdk")
        handler.uncaughtException(Thread.currentThread(), e)
        assertSame(e, handedOn)
        val files = reports.listFiles().orEmpty()
        assertEquals(1, files.size)
        val report = JSONObject(files[0].readText())
        assertEquals("CrashReport", report.getString("type"))
        assertEquals(e.toString(), report.getString("reason"))
    }

    @Test
    fun handsOnAnotherCrashWithoutAReport() {
        val e = crash("app.valbeza.Other")
        handler.uncaughtException(Thread.currentThread(), e)
        assertSame(e, handedOn)
        assertEquals(0, reports.listFiles().orEmpty().size)
    }
}
