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

/**
 * Settings' "Daily reward" row (the remote config's daily_rewards experiment on) tracks its tap and opens the daily bonus
 * sheet with the server's rewards; each Claim adds the day's coins, which the main screen's counter shows; nothing reaches
 * the main thread uncaught meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class DailyBonusTest : AccountScreensTest() {
    @Test
    fun dailyRewardRowOpensTheSheetWhoseClaimsReachTheMainScreensCounter() {
        openSettings()
        val tracked = trackedEvents()
        tap("Daily reward")
        idleUntil { host.childFragmentManager.fragments.any { it is DailyBonusDialog } }
        idleUntil { "daily_rewards_button_tapped" in tracked }
        assertTrue("daily_rewards_button_tapped" in tracked)
        tap("Claim")
        idleUntil { server.claimedRewards.values.sumOf { it.size } == 1 }
        // The sheet shows the list as the server gives it back (the second day available) before it is tapped again.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        tap("Claim")
        idleUntil { server.claimedRewards.values.sumOf { it.size } == 2 }
        assertEquals(2, server.claimedRewards.values.sumOf { it.size })
        // The claim's coins refreshed (in the sheet's view model, which the sheet's close ends), then back out of the sheet
        // (its window takes the first back, as the system gives it to a shown dialog) and the settings, then the main
        // screen, whose counter shows the two days' coins.
        idleUntil { GlobalContext.get().get<CoinsRepository>().coinsState.value.balance == 15 }
        (host.childFragmentManager.fragments.first { it is DailyBonusDialog } as DailyBonusDialog).requireDialog().onBackPressed()
        idleUntil { shown is SettingsFragment && host.childFragmentManager.fragments.none { it is DailyBonusDialog } }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { shown !is SettingsFragment }
        activity.findViewById<View>(R.id.menu_home).performClick()
        idleUntil { balance() == 15 }
        assertEquals(15, balance())
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** The main screen's coins counter: the clickable text in its header that is a number, or "…" while it is not known. */
    private fun chip() = nodes().firstNotNullOfOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text?.takeIf { (it == "…" || it.toIntOrNull() != null) && SemanticsActions.OnClick in node.config }
    }

    private fun balance() = chip()?.toIntOrNull()
}
