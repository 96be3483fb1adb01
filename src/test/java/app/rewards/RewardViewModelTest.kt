package app.rewards

import android.os.Looper
import app.account.value
import app.analytics.events.DailyRewardStatus
import app.domain.entities.DailyReward
import media.Failure
import media.Success
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** The daily bonus sheet's view model over App's graph and the replacement server: the rewards load, the available one is claimed, a refused claim shows the error and a retry loads again. */
@RunWith(RobolectricTestRunner::class)
class RewardViewModelTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun RewardViewModel.rewards(): List<DailyReward> = (rewardsFlow.value as Success).value

    @Test
    fun availableRewardIsClaimedAndARefusedClaimCanBeRetried() {
        val sheet = GlobalContext.get().get<RewardViewModel>()
        sheet.loadDailyBonus()
        waitFor { sheet.rewardsFlow.value is Success }
        val first = sheet.rewards().first { it.status == DailyRewardStatus.AVAILABLE }
        assertEquals(1, first.day)

        sheet.claimReward(first)
        waitFor { (sheet.rewardsFlow.value as? Success)?.value?.first()?.status == DailyRewardStatus.CLAIMED }
        assertEquals(DailyRewardStatus.AVAILABLE, sheet.rewards()[1].status)

        val locked = sheet.rewards().last()
        sheet.claimReward(locked)
        waitFor { sheet.rewardsFlow.value is Failure }
        assertTrue(sheet.rewardsFlow.value is Failure)

        sheet.retryReloadDailyBonus()
        waitFor { sheet.rewardsFlow.value is Success }
        assertEquals(listOf(DailyRewardStatus.CLAIMED, DailyRewardStatus.AVAILABLE), sheet.rewards().take(2).map { it.status })
    }
}
