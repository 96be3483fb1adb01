package app.chat.ai

import app.account.OnboardingRepository
import app.account.UserRepositoryImpl
import app.analytics.events.VideoSlide
import app.data.impl.api.OnboardingApi
import app.flow.collect.ReportSender
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/**
 * Completing the onboarding with a category (the custom_onboarding deep link's job), through App's Koin graph: the
 * category is stored, and that category's own onboarding is fetched from the server and put in place; without a
 * category nothing is stored or loaded.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingInteractorTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private val slide = """[{"after_image_url": "a", "before_image_url": "b", "local_video_name": "v", "localized_subtitle": {"key": "s"},
        "localized_title": {"key": "t"}, "subtitle": {"en": "Sub"}, "tint_color": "#fff", "title": {"en": "Travel"},
        "video_url": "u", "platform": null}]"""

    @Test
    fun categoryIsStoredAndItsOnboardingLoaded() {
        server.customOnboardings["travel"] = JsonParser.parseString(slide)
        val koin = GlobalContext.get()
        val users = koin.get<UserRepositoryImpl>()
        val onboarding = koin.get<OnboardingRepository>()
        val interactor = OnboardingInteractor(users, onboarding, ReportSender(koin.get<OnboardingApi>()))

        runBlocking { interactor.completeOnboarding(null) }
        assertNull(users.categoryStore.get())
        assertNull(onboarding.errorFlow.value)

        runBlocking {
            interactor.completeOnboarding("travel")
            withTimeout(5000) { onboarding.errorFlow.first { it == "travel" } }
            assertEquals("travel", withTimeout(5000) { users.dataStore.preferencesFlow.first { it.userCategory == "travel" } }.userCategory)
        }
        assertEquals("travel", users.categoryStore.get())
        assertEquals("Travel", (onboarding.config.single() as VideoSlide).title)
    }
}
