package app.account

import android.app.Application
import app.analytics.events.AccountStatus
import app.chat.components.toSubscriptionStatus
import app.paywall3.EmptyPaywallState
import app.paywall3.EmptyProductState
import app.paywall3.NoOpPaywallSink
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The premium gate: the subscription stays closed while the store reports no purchase, and opens on the profile after one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionSyncTest {
    @Test
    fun premiumOpensOnlyAfterARecordedPurchase() = runBlocking {
        Selnodex.activate(RuntimeEnvironment.getApplication(), SelnodexConfig.Builder("key").build())
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        val sync = SubscriptionSync(scope, NoOpPaywallSink(), EmptyProductState(), EmptyPaywallState())
        fun status() = sync.getState().value.toSubscriptionStatus

        assertEquals(AccountStatus.NONE, status())
        sync.refresh()
        assertEquals(AccountStatus.NONE, status())

        Selnodex.recordTestPurchase("yearly")
        sync.fetchProfile()
        assertEquals(AccountStatus.ACTIVE, status())
        scope.cancel()
    }
}
