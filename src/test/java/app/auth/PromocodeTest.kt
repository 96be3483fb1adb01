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

/** Nothing reaches the main thread uncaught meanwhile. */
@RunWith(RobolectricTestRunner::class)
class PromocodeTest : AccountScreensTest() {
    @Test
    fun promoCodeRefusesAnEmptyOrUnknownCodeAndRedeemsAKeptOne() {
        server.invites["SPRING"] = JsonObject().apply { addProperty("credits_count", 5) }
        open(FeedDestination.PromocodeScreen.route)
        idleUntil { shown is PromocodeFragment }
        for (code in listOf("", "WINTER")) {
            node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
            tap("Activate")
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Promo code not found", ShadowToast.getTextOfLatestToast())
            ShadowToast.reset()
        }
        node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("SPRING"))
        tap("Activate")
        idleUntil { shown !is PromocodeFragment }
        assertEquals("You have successfully activated. Enjoy your 5 coins!", ShadowToast.getTextOfLatestToast())
        val coins = GlobalContext.get().get<CoinsRepository>() as CoinsRepositoryImpl
        idleUntil { coins.coinsState.value == CoinsLoaded(5) }
        assertEquals(CoinsLoaded(5), coins.coinsState.value)
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
