package app.textselection

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.analytics.events.Paywall2
import app.analytics.events.PaywallTrigger
import app.data.impl.AnalyticsRepositoryImpl
import app.domain.repositories.AnalyticsRepository
import app.onboarding.OnboardingFragment
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.DestinationPlugin
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/**
 * The onboarding screen's launched effect (SetupUiContent's EffectLambda 3) over the onboarding's own view model, built
 * by App's Koin graph: once the onboarding has its screens, its start reaches the analytics sink, the default
 * onboarding (no custom tag) with its survey.
 */
@RunWith(RobolectricTestRunner::class)
class EffectLambdaTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun onboardingStartIsTrackedOnceItsScreensAreThere() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = OnboardingFragment()
        // Created only: the effect needs the fragment's view model, not its screen.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        // The default survey, as the start's fetch keeps it: one paywall page.
        fragment.viewModel.onboardingRepository.surveyFlow.value = listOf(Paywall2(PaywallTrigger.entries.first()))
        val sink = GlobalContext.get().get<AnalyticsRepository>() as AnalyticsRepositoryImpl
        val delivered = LinkedBlockingQueue<BaseEvent>()
        sink.amplitude.add(object : DestinationPlugin() {
            override fun track(payload: BaseEvent): BaseEvent = payload.also { delivered.add(it) }
        })

        runBlocking { EffectLambda(3, fragment, null, true)(this) }

        val event = generateSequence { delivered.poll(20, TimeUnit.SECONDS)!! }.first { it.eventType == "onboarding_started" }
        val params = event.eventProperties!!
        assertEquals("null", params["custom_key"])
        assertEquals("false", params["is_custom_onboarding"])
        assertEquals("true", params["is_survey_onboarding_enabled"])
    }
}
