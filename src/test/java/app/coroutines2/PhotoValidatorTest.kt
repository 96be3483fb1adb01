package app.coroutines2

import app.ui.compose.ComposableSingletonDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/**
 * The AI profile photo check, built by the first commit's definitions (ComposableSingletonDispatcher kinds 15-17) in
 * App's Koin graph: with its feature flag off, as the server leaves it, a photo passes, even with no path.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoValidatorTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun photoPassesWhileTheValidatorIsOff() = runBlocking {
        val koin = GlobalContext.get()
        koin.loadModules(listOf(module {
            single { ComposableSingletonDispatcher(15)(this, it) as BlurDetector }
            single { ComposableSingletonDispatcher(16)(this, it) as TextDetector }
            single { ComposableSingletonDispatcher(17)(this, it) as PhotoValidator }
        }))
        val validator = koin.get<PhotoValidator>()
        assertEquals(Result.success(true), validator.validatePhoto(null, null))
        assertEquals(Result.success(true), validator.validatePhoto("/photos/1.jpg", null))
    }
}
