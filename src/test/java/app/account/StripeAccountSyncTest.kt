package app.account

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.analytics.events.AuthStatus
import app.analytics.events.GoogleAccount
import app.analytics.events.NotAuthenticated
import app.data.impl.api.SubscriptionApi
import app.preferences.AccountPreferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ReplacementServer

/** The web (Stripe) account: the device's anonymous user until an account is stored, then that one; linking it reaches the server. */
@RunWith(RobolectricTestRunner::class)
class StripeAccountSyncTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun storedAccountReplacesTheAnonymousUserAndSignsIn() = runBlocking {
        val koin = GlobalContext.get()
        val scope = koin.get<CoroutineScope>()
        val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/stripe_test.preferences_pb")
        val storage = AccountPreferences(PreferenceDataStoreFactory.create(scope = scope) { file })
        val environment = koin.get<EnvironmentRepository>()
        val sync = StripeAccountSync(scope, storage, koin.get<SubscriptionApi>(), environment)

        val anonymous = withTimeout(5000) { sync.getState().first { it is NotAuthenticated } }
        assertEquals((environment as UserIdentityProvider).getCachedUuid(), anonymous.getId())

        val account = GoogleAccount("ann@example.com", "u-42", isStripe = true)
        sync.storeAccount(account)
        assertEquals(account, withTimeout(5000) { sync.getState().first { it is GoogleAccount } })

        assertEquals(AuthStatus.Success, sync.signInWithStripe(account))
        val body = server.reports.last()
        assertEquals("ann@example.com", body["email"].asString)
        assertEquals("u-42", body["user_id"].asString)
    }
}
