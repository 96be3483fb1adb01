package app.auth

import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.account.CoinsRepositoryImpl
import app.analytics.events.AuthFlow
import app.analytics.events.CoinsLoaded
import app.analytics.events.LoggedOut
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import app.rewards.DailyBonusDialog
import app.settings.SettingsFragment
import app.ui.detail.PromocodeFragment
import app.valbeza.R
import app.valbeza.main.MainActivity
import com.google.gson.JsonObject
import contracts.CoinsRepository
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer

/**
 * From Settings' account banner: "Log in" opens the sign-in sheet, then the e-mail form, which refuses an empty or malformed
 * address and signs a filled one in through the server; back in Settings the banner shows the account and "Log out", which
 * keeps the account as signed out and offers "Log in" again. Nothing reaches the main thread uncaught meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest : AccountScreensTest() {
    @Test
    fun settingsSignInByEmailThenLogOut() {
        openSettings()
        tap("Log in")
        // The sheet's e-mail button, once the sheet has opened.
        node { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue with email" } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        tap("Continue with email")
        idleUntil { shown is ComposeScreenFragment }
        node { SemanticsActions.SetText in it.config }
        assertEquals(null, nodeOrNull { SemanticsProperties.Error in it.config })
        for (wrong in listOf("", "ann.example.com")) {
            node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(wrong))
            tap("Continue with email")
            idleUntil { nodeOrNull { SemanticsProperties.Error in it.config } != null }
            assertTrue(nodeOrNull { SemanticsProperties.Error in it.config } != null)
        }
        assertFalse(server.reports.any { "ann" in it.toString() })

        node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("ann@example.com"))
        tap("Continue with email")
        idleUntil { shown is SettingsFragment }
        assertTrue(server.reports.any { "ann@example.com" in it.toString() })
        node { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "ann@example.com" } }
        tap("Log out")
        node { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Log in" } }
        assertTrue(GlobalContext.get().get<app.account.AuthorizationRepository>().observeAuthorization().value is LoggedOut)

        // The sheet again after the sign-in, closed by its scrim's "Close sheet", then a third time, and a second sign-in.
        tap("Log in")
        node { n -> n.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close sheet") }.config[SemanticsActions.OnClick].action!!()
        idleUntil { nodeOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue with email" } } == null }
        tap("Log in")
        node { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue with email" } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        tap("Continue with email")
        idleUntil { shown is ComposeScreenFragment }
        node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("bea@example.com"))
        tap("Continue with email")
        idleUntil { shown is SettingsFragment }
        node { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "bea@example.com" } }
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
