package app.onboarding

import app.data.flow.MagicComposeFragment
import app.feed.FeedDestination
import app.valbeza.main.StartedApp
import com.selnodex.Selnodex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A first start with the survey that the server ships, for an unpaid account: the onboarding shows its steps and
 * Continue moves through them to the onboarding's paywall, whose Close opens the main screen with the balance that the
 * start loaded.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingSurveyTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun continueMovesThroughTheStepsToThePaywall() {
        app.server.load()
        app.start()
        app.goThroughTheSurvey()
        app.assertShown("Close")
        app.tap("Close")
        app.assertMainScreenWithBalance()
    }
}

/**
 * The same first start for a subscribed account (the billing stand-in's test purchase made before it): no paywall,
 * the survey's end opens the main screen with the balance that the start loaded. Its own class, as the test purchase
 * and Compose's frame clock stay for the rest of a class's run.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingSurveySubscribedTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theSurveysEndOpensTheMainScreen() {
        Selnodex.recordTestPurchase("yearly")
        app.server.load()
        app.start()
        app.goThroughTheSurvey()
        app.assertMainScreenWithBalance()
    }
}

/** The survey's start screen and its two questions with their answers, each step's Continue. */
internal fun StartedApp.goThroughTheSurvey() {
    assertEquals(OnboardingFragment::class.java, screen()?.javaClass)
    for (step in listOf("Welcome to Valbeza", "What would you like to create?", "Avatars", "How often do you edit photos?", "Now and then")) {
        assertShown(step)
        if (!step.endsWith("?")) tap("Continue")
    }
}

/** The main screen, its coins counter showing the balance that the start loaded (the server's 0 for a new user). */
private fun StartedApp.assertMainScreenWithBalance() {
    idleUntil { screen() is MagicComposeFragment }
    assertEquals(FeedDestination.Main.route, route)
    assertShown("0")
    assertFalse("…" in texts())
    assertEquals(emptyList<Throwable>(), uncaught)
}
