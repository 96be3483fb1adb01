package app.ui.compose

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ads builder from the start: the feature list's Ad studio opens the preset screen; a product and a scene photo of
 * one's own answer the gallery, a description is typed, and Generate uploads both and shows the server's storyboard:
 * its shots, with their pictures, on the generation screen; a shot's tap and Continue open the finalizing screen, where
 * a typed prompt and Generate open the paywall for an unpaid account, and no ad is started. Nothing reaches any thread
 * uncaught meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class AdStudioJobTest {
    private val studio = AdStudio()
    private val app = studio.app

    @After
    fun tearDown() = studio.stop()

    @Test
    fun photosAndADescriptionGiveAStoryboardWhoseAdAnUnpaidAccountIsAskedToPayFor() {
        studio.start()
        studio.toTheFinalizingScreen("A summer sale in a sunny kitchen")
        studio.tap("Generate")
        app.idleUntil { app.route?.startsWith("paywall") == true }
        assertEquals("paywall/{trigger}?from_feed={from_feed}", app.route)
        assertEquals(emptyList<Any>(), app.server.ads)
        assertEquals(emptyList<Throwable>(), studio.anyThread)
    }
}
