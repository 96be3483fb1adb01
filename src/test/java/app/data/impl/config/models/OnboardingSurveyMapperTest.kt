package app.data.impl.config.models

import android.graphics.Color
import app.analytics.events.LoadingMessage
import app.analytics.events.QuestionType
import app.analytics.events.SurveyOnboardingImageTilesItem
import app.analytics.events.SurveyOnboardingImageWithTextItem
import app.analytics.events.SurveyOnboardingMultipleChoiceItem
import app.analytics.events.SurveyOnboardingStartItem
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** The remote onboarding survey as the onboarding screens: start screen, questions, info screens, preparing screen, each text in the locale or its default. */
@RunWith(RobolectricTestRunner::class)
class OnboardingSurveyMapperTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun surveyBecomesScreensInOrderWithLocalizedTexts() {
        val survey = Gson().fromJson(SURVEY, FirebaseOnboardingSurvey::class.java)

        val screens = survey.toOnboardingScreens("de")

        assertEquals(5, screens.size)
        val start = screens[0] as SurveyOnboardingStartItem
        assertEquals(QuestionType.START_SCREEN, start.questionType)
        assertEquals("Anmelden", start.signInButton!!.title)
        assertEquals(Color.parseColor("#FF0000"), start.signInButton!!.backgroundColor)
        assertEquals("Willkommen", start.imagesWithText.single().newTitle)
        assertEquals("Go", start.imagesWithText.single().newNextButtonText)
        val tiles = screens[1] as SurveyOnboardingImageTilesItem
        assertEquals("q1", tiles.id)
        assertEquals(listOf("https://img.example/a2.jpg"), tiles.tiles.map { it.imageUrl })
        val choice = screens[2] as SurveyOnboardingMultipleChoiceItem
        assertEquals(listOf("Ja", "No"), choice.answers.map { it.newText })
        assertEquals(mapOf("gender" to setOf("f")), choice.answers[0].filters)
        val info = screens[3] as SurveyOnboardingImageWithTextItem
        assertEquals("Continue", info.imagesWithText.single().newNextButtonText)
        val preparing = screens[4] as LoadingMessage
        assertEquals(listOf("Eins", "Zwei"), preparing.loadingItems.map { it.newTitle })
    }

    private companion object {
        val SURVEY = """
            {"start_screen": {"id": "s", "blurhash": {"hash": "L", "url": "u", "x_components": 4, "y_components": 3},
               "content_url": "https://img.example/start.jpg", "continue_button_title": "Go", "localized_continue_button_title": {},
               "localized_title": {"de": "Willkommen"}, "platform": "android", "title": "Welcome", "subtitle": "",
               "sign_in_button": {"title": "Sign in", "localized_title": {"de": "Anmelden"}, "color": "#FF0000", "text_color": null}},
             "survey": [
               {"question_id": "q1", "title": "Pick", "localized_title": {}, "answers_type": "visual", "answers": [
                 {"id": "a2", "title": "A", "localized_title": {}, "content": null, "content_v2": "https://img.example/a2.jpg"}]},
               {"question_id": "q2", "title": "Ok?", "localized_title": {"de": "Ok?"}, "answers_type": "text", "answers": [
                 {"id": "yes", "title": "Yes", "localized_title": {"de": "Ja"}, "filter": {"gender": "f"}},
                 {"id": "no", "title": "No", "localized_title": {"fr": "Non"}}]}],
             "info_screens": [{"content_url": "https://img.example/info.jpg", "localized_continue_button_title": {},
               "localized_title": {}, "subtitle": "s", "title": "Info", "type": "image_with_text"}],
             "preparing_screen": {"localized_steps": {"de": ["Eins", "Zwei"]}, "localized_title": {}, "steps": ["One", "Two"], "title": "Preparing"},
             "final_screen": {}}
        """.trimIndent()
    }
}
