package app.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import app.data.impl.AnalyticsRepositoryImpl
import app.domain.repositories.AnalyticsRepository
import app.valbeza.R
import app.valbeza.main.StartedApp
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.DestinationPlugin
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings' links from the start (Profile, then Settings): each row opens its address from the remote config as a
 * view intent and its tap is tracked; nothing reaches the main thread uncaught meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsLinksTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun eachLinkRowOpensItsConfiguredAddressAndIsTracked() {
        app.start()
        val tracked = CopyOnWriteArrayList<BaseEvent>()
        (GlobalContext.get().get<AnalyticsRepository>() as AnalyticsRepositoryImpl).amplitude.add(object : DestinationPlugin() {
            override fun track(payload: BaseEvent): BaseEvent = payload.also { tracked += it }
        })
        app.activity.findViewById<View>(R.id.menu_profile).performClick()
        app.tap("Settings")
        app.assertShown("FAQ")
        // The addresses as the remote config serves them (stubs/remoteconfig/values.json).
        val config = remoteconfig.RemoteConfig::class.java.getResourceAsStream("values.json")!!.reader().use { JsonParser.parseReader(it) }
            .asJsonObject["custom_properties"].asJsonObject["settings_configuration"].asJsonObject
        fun url(key: String) = config[key].asString
        val application = shadowOf(RuntimeEnvironment.getApplication())
        for ((row, url, event) in listOf(
            Triple("FAQ", url("faq_url"), "settings_faq_tapped" to null),
            Triple("Discord", url("discord_url"), "settings_social_network_tapped" to "discord"),
            Triple("Instagram", url("instagram_url"), "settings_social_network_tapped" to "instagram"),
            Triple("TikTok", url("tiktok_url"), "settings_social_network_tapped" to "tiktok"),
            Triple("Ambassador program", url("ambassador_program_url"), "settings_ambassador_program_tapped" to null),
        )) {
            app.tap(row)
            val opened = application.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Uri.parse(url), opened.data)
            app.idleUntil { tracked.any { it.eventType == event.first && it.eventProperties?.get("social_network") == event.second } }
            assertTrue("$event not in ${tracked.map { it.eventType }}",
                tracked.any { it.eventType == event.first && it.eventProperties?.get("social_network") == event.second })
        }
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }
}
