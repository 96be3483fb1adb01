package app.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.preferences.PreferenceFlagReader
import app.subscription.FormState
import app.data.impl.AnalyticsRepositoryImpl
import app.domain.repositories.AnalyticsRepository
import app.valbeza.R
import app.valbeza.main.StartedApp
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.DestinationPlugin
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import state.InitialFormState
import state.RestoredFormState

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

/**
 * Restore profile from the start (Profile, then Settings), for a user whom the server shares a customer's profiles with
 * (the row shows once the coins name that customer): confirming its dialog applies the customer id as the device's user
 * through restoreProfileInteractor, and the result reaches the screen, which hands it back; nothing reaches the main
 * thread uncaught meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRestoreProfileTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun confirmingRestoresTheSharedProfileAndTheResultReachesTheScreen() {
        val preferences = GlobalContext.get().get<PreferenceFlagReader>()
        app.server.sharedProfiles[preferences.getUuid()] = "customer-1"
        app.start()
        app.activity.findViewById<View>(R.id.menu_profile).performClick()
        app.tap("Settings")
        app.tap("Restore profile")
        val states = CopyOnWriteArrayList<FormState>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch {
            (app.screen() as SettingsFragment).viewModel.formState.collect { states += it }
        }
        // The confirm dialog has a window of its own.
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun ok() = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::roots).orEmpty().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .firstOrNull { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "OK" } }
        app.idleUntil { ok() != null }
        ok()!!.config[SemanticsActions.OnClick].action!!()
        app.idleUntil { states.size == 3 }
        collecting.cancel()
        assertEquals(listOf(InitialFormState, RestoredFormState(Result.success("customer-1")), InitialFormState), states)
        assertEquals("customer-1", preferences.getUuid())
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }
}
