package app.paywall4

import com.selnodex.Selnodex
import entities.PaywallStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** The paywall screen's restore: nothing paid is nothing restored; a purchase the store recorded is restored. */
@RunWith(RobolectricTestRunner::class)
class PaywallRestoreTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun restoreFindsOnlyWhatTheStoreRecorded() {
        val (viewModel, _) = paywall()
        viewModel.restorePurchases()
        assertEquals(PaywallStatus.RESTORE_FAILED, viewModel.paywallStatus.value.content())

        Selnodex.recordTestPurchase("yearly")
        viewModel.restorePurchases()
        assertEquals(PaywallStatus.RESTORE_SUCCESSFUL, viewModel.paywallStatus.value.content())
    }
}
