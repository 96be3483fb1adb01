package app.onboarding

import app.data.flow.MagicComposeFragment
import app.feed.FeedDestination
import app.valbeza.main.StartedApp
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A first start with a survey kept in the server: the onboarding shows the survey's steps, Continue moves through them
 * to the onboarding's paywall, and its Close ends the onboarding and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingSurveyTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun continueMovesThroughTheStepsAndCloseEndsTheOnboarding() {
        app.server.surveys[""] = JsonParser.parseString(SURVEY)
        app.start()
        // The start paywall opens once the survey is loaded, over the onboarding; its Close goes back to it.
        app.idleUntil { app.route != FeedDestination.MainOnboarding.route }
        if (app.screen() !is OnboardingFragment) app.tap("Close")
        for (step in listOf("Welcome", "Ok?", "Info", "Preparing")) {
            app.assertShown(step)
            app.tap("Continue")
        }
        app.assertShown("Close")
        app.tap("Close")
        app.idleUntil { app.screen() is MagicComposeFragment }
        assertEquals(FeedDestination.Main.route, app.route)
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }

    private companion object {
        val SURVEY = """
            {"start_screen": {"id": "s", "blurhash": {"hash": "L", "url": "u", "x_components": 4, "y_components": 3},
               "content_url": "https://img.example/start.jpg", "continue_button_title": "Go", "localized_continue_button_title": {},
               "localized_title": {}, "platform": "android", "title": "Welcome", "subtitle": "", "sign_in_button": null},
             "survey": [{"question_id": "q1", "title": "Ok?", "localized_title": {}, "answers_type": "text", "answers": [
                 {"id": "yes", "title": "Yes", "localized_title": {}}, {"id": "no", "title": "No", "localized_title": {}}]}],
             "info_screens": [{"content_url": "https://img.example/info.jpg", "localized_continue_button_title": {},
               "localized_title": {}, "subtitle": "s", "title": "Info", "type": "image_with_text"}],
             "preparing_screen": {"localized_steps": {}, "localized_title": {}, "steps": ["Preparing"], "title": "Preparing"},
             "final_screen": {}}
        """.trimIndent()
    }
}
