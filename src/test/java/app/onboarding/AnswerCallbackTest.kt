package app.onboarding

import app.analytics.events.AnswerWithImage
import app.analytics.events.BaseItem
import app.analytics.events.ChatAnswer
import app.analytics.events.Platform
import app.analytics.events.QuestionType
import app.analytics.events.SurveyOnboardingImageTilesItem
import app.analytics.events.SurveyOnboardingMultipleChoiceItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** Answering a survey question: the question and the picked answer's id reach the onboarding, for text and image answers. */
class AnswerCallbackTest {
    private val text = ChatAnswer("daily", null, "Every day", mapOf("goal" to listOf("fun")))
    private val tile = AnswerWithImage("portrait", null, null, "Portraits", null, "https://img/portrait", null, emptyMap())
    private val choice = SurveyOnboardingMultipleChoiceItem(
        "often", "exp-a", Platform.ANDROID, null, null, "How often?", QuestionType.MULTIPLE_CHOICE_QUESTION, listOf(text),
    )
    private val tiles = SurveyOnboardingImageTilesItem(
        "style", null, null, "Pick a style", null, QuestionType.IMAGE_TILES_QUESTION, Platform.ALL, listOf(tile),
    )

    @Test
    fun aPickedAnswerReportsItsQuestionAndId() {
        val answers = mutableListOf<Pair<BaseItem, String>>()
        AnswerCallback({ item, id -> answers += item to id }, choice, 0)(choice.answers.single())
        AnswerCallback({ item, id -> answers += item to id }, tiles, 1)(tiles.tiles.single())
        assertEquals(listOf<Pair<BaseItem, String>>(choice to "daily", tiles to "portrait"), answers)
    }
}
