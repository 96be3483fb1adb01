package app.ui.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import app.analytics.events.UserFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/**
 * The storyboard generation screen's view model (ListUtils), built by App's Koin graph through the fragment's lazy
 * state: it takes the user flow that the fragment's route carries.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeScreenFragmentTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theViewModelTakesTheRoutesUserFlow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ComposeScreenFragment().apply { arguments = bundleOf("user_flow" to UserFlow.FEED.value) }
        // Created only: the view model needs the fragment's store, not its screen.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()

        assertEquals(UserFlow.FEED, fragment.viewModel.userFlow)
    }
}
