package app.paywall3

import android.app.Application
import app.analytics.events.Active
import app.analytics.events.EmptyInput
import app.analytics.events.SubscriptionChannel
import com.selnodex.Selnodex
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexConfig
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The user's subscription as the billing service reports it: unpaid until a purchase is recorded, and an SDK error is thrown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileResultCallbackTest {
    private fun profile() = runBlocking { suspendCancellableCoroutine { Selnodex.getProfile(ProfileResultCallback(it)) } }

    @Test
    fun theProfileIsUnpaidUntilAPurchaseIsRecorded() {
        val error = runCatching { profile() }.exceptionOrNull() as SelnodexError
        assertSame(SelnodexError.Code.NOT_ACTIVATED, error.selnodexErrorCode)

        Selnodex.activate(RuntimeEnvironment.getApplication(), SelnodexConfig.Builder("key").build())
        assertEquals(BillingProfile(EmptyInput, false), profile())
        Selnodex.recordTestPurchase("yearly")
        assertEquals(BillingProfile(Active(SubscriptionChannel.Play), true), profile())
    }
}
