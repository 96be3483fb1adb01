package app.ui.picker

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import app.report.sheet.DismissReason
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * The picker's report sheet sent (index 2) through the picker fragment's own view model, built by App's Koin graph
 * from the fragment's arguments: the item shown is reported to the server with the reason and the comment.
 */
@RunWith(RobolectricTestRunner::class)
class PickerScreenLambdaTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun reportSendsTheItemShownWithTheReasonAndComment() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = GenerationFragment().apply {
            arguments = bundleOf("data" to """{"id":"item-7","itemId":"item-7","category":"portrait","name":"Portrait"}""", "template_id" to "t-1")
        }
        // Created only: the view model needs the fragment's store, not its screen.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()

        PickerScreenLambda(fragment, 2).invoke(DismissReason.COPYRIGHT, "not my picture")

        val end = System.currentTimeMillis() + 10_000
        while (server.reports.none { it.has("item_id") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val report = server.reports.single { it.has("item_id") }
        assertEquals("item-7", report["item_id"].asString)
        assertEquals("copyright", report["reason"].asString)
        assertEquals("not my picture", report["details"].asString)
    }
}
