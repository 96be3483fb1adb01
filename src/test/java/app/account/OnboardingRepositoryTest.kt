package app.account

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** The start's default onboarding survey through App's Koin graph, from a server that keeps none: a survey of no screens. */
@RunWith(RobolectricTestRunner::class)
class OnboardingRepositoryTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun defaultSurveyWithNoneKeptLoadsNoScreens() = runBlocking {
        val onboarding = GlobalContext.get().get<OnboardingRepository>()

        onboarding.fetchSurvey()

        assertEquals(emptyList<Any>(), onboarding.surveyFlow.value)
    }
}
